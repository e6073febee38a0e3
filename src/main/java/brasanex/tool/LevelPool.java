/*
 * Runs submitted tasks on worker threads started by the constructor, which loop forever taking
 * work from get. get always drains the high queue before the low one and blocks while both are
 * empty. submit appends a task and wakes one waiting worker, and exceptions thrown by a task are
 * dropped.
 */
package brasanex.tool;

import java.util.LinkedList;

public class LevelPool {

	private LinkedList high=new LinkedList();
	private LinkedList low=new LinkedList();

	public LevelPool(int maxthread) {
		// Zero or negative counts still start one worker.
		if(maxthread<=0)
			maxthread=1;
		for (int i = 0; i < maxthread; i++) {
			Thread t=new DataThread(this);
			t.start();
		}
	}

	public void submit(Runnable ro){
		this.submit(ro,false);
	}

	public synchronized void submit(Runnable ro, boolean ishigh) {
		if(ishigh){
			this.high.addLast(ro);
		}
		else{
			this.low.addLast(ro);
		}
		this.notify();
	}

	public synchronized Runnable get(){
		Runnable run=null;
		while(run==null){
			if(this.high.size()>0){
				run=(Runnable)this.high.removeFirst();
			}
			else if(this.low.size()>0){
				run=(Runnable)this.low.removeFirst();
			}
			else{
				try {
					// An interrupt is swallowed and the loop checks the queues again.
					this.wait();
				}
				catch (Exception ex) {
				}
			}
		}
		return run;
	}

	static class DataThread extends Thread{

		final LevelPool pool;

		DataThread(LevelPool pool){
			this.pool=pool;
		}

	    public void run(){
	       while(true){
	       		Runnable ro=pool.get();
	       		if(ro!=null){
	       			try {
	       				ro.run();
	       			}
	       			catch (Exception ex) {
	       			}
	       		}
	    	}
	    }
	}

}
