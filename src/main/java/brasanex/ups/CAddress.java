/*
 * Holds a comm value and optional CMC, parallel and module parts as non-null strings that default
 * to empty. Equality and the hash use only comm, cmcAddr and parallelAddr. The hash is cached, so
 * each constructor and each setter of those three fields recomputes it through initHash.
 * moduleAddr appears only in the text that subString and toString build. parse builds an instance
 * from comma-separated text.
 */
package brasanex.ups;

import java.io.Serializable;

import brasanex.tool.Strtool;

public class CAddress implements  Address, Cloneable,Serializable {
    private static final long serialVersionUID = 1L;
   
    /**
     * The "" defaults keep the fields non-null, so equals, subString and initHash call String
     * methods on them without null checks.
     */
    private String comm="";
    private String cmcAddr="";
    private String parallelAddr="";
    private String moduleAddr = "";
    
    /**
     * Holds the cached result of initHash, which hashCode returns.
     */
    private int hash;

    public CAddress(String comm) {
        this(comm, null);
    }

    public CAddress(String comm, String cmcAddr) {
        // Null or empty arguments keep the "" defaults.
        if (!Strtool.isEmpty(comm)) {
            this.comm = comm;
        }
        if (!Strtool.isEmpty(cmcAddr)) {
            this.cmcAddr = cmcAddr;
        }
        initHash();
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        // Null and unchanged values return early and skip the rehash. An empty string is accepted
        // here, unlike in the constructor.
        if (comm == null || comm.equals(this.comm)) {
            return;
        }
        this.comm = comm;
        // Rehashes after the change, so an instance already stored as a hash key will then sit in
        // the wrong bucket.
        initHash();
    }

    public String getCmcAddr() {
        return cmcAddr;
    }

    public void setCmcAddr(String cmcAddr) {
        if (cmcAddr == null || cmcAddr.equals(this.cmcAddr)) {
            return;
        }
        this.cmcAddr = cmcAddr;
        initHash();
    }

    public String getParallelAddr() {
        return parallelAddr;
    }

    public void setParallelAddr(String parallelAddr) {
        if (parallelAddr == null || parallelAddr.equals(this.parallelAddr)) {
            return;
        }
        this.parallelAddr = parallelAddr;
        initHash();
    }

    public String getModuleAddr() {
        if (moduleAddr == null) {
            return "";
        }
        return moduleAddr;
    }

    public void setModuleAddr(String moduleAddr) {
        if (moduleAddr == null || moduleAddr.equals(this.moduleAddr)) {
            return;
        }
        // No rehash is needed, because moduleAddr is outside equals and hashCode.
        this.moduleAddr = moduleAddr;
    }

    public String toString() {
        // Example: comm "COM1", cmcAddr "3" and moduleAddr "2" give "COM1,CMC:3,M:2". With no
        // optional parts, only comm is returned.
        String str = comm;
        String sub = subString();
        if (sub.length() > 0) {
            str = new StringBuffer(str).append(",").append(sub).toString();
        }
        return str;
    }

    public String subString() {
        String str = "";
        if (cmcAddr.length() != 0) {
            str = new StringBuffer(str).append("CMC:").append(
                    cmcAddr).toString();
        }
        if (parallelAddr.length() != 0) {
            if (str.length() > 0) {
                str = new StringBuffer(str).append(",").toString();
            }
            str = new StringBuffer(str).append("P:").append(
                    parallelAddr).toString();
        }
        if (!Strtool.isEmpty(moduleAddr)) {
            if (str.length() > 0) {
                str = new StringBuffer(str).append(",").toString();
            }
            str = new StringBuffer(str).append("M:").append(moduleAddr).toString();
        }
        return str;
    }

    public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }
        if (anObject instanceof CAddress) {
            CAddress temp = (CAddress) anObject;
            // Equal hashes can come from different fields, so the fields themselves are compared.
            return comm.equals(temp.comm) && cmcAddr.equals(temp.cmcAddr)
                    && parallelAddr.equals(temp.parallelAddr);
        } else {
            return false;
        }
    }

    private void initHash() {
        // No separator is placed between comm and cmcAddr, so comm "a1" with an empty cmcAddr and
        // comm "a" with cmcAddr "1" both hash the string "a1,".
        String str = new StringBuffer(comm).append(cmcAddr).append(",").append(parallelAddr).toString();
        hash = str.hashCode();
    }

    public int hashCode() {
        return hash;
    }

    public Object clone() {
        try {
            // Makes a shallow copy that shares the String fields and copies the cached hash.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This branch cannot run, because the class implements Cloneable.
            return null;
        }
    }
    public static CAddress parse(String pduStr){
        if(Strtool.isEmpty(pduStr)) return new CAddress("", "");
        // Example: "COM2,5,1" gives comm "COM2", cmcAddr "5" and parallelAddr "1". Words past the
        // third are ignored.
        String[] words = pduStr.split(",");
        // split drops trailing empty strings, so text made only of commas, such as ",,", yields no
        // words and lands here.
        if(words.length==0) return new CAddress("","");
        CAddress address = new CAddress(words[0],"");
        // An empty middle word is stored as "", which matches the default.
        if(words.length>1) address.setCmcAddr(words[1]);
        if(words.length>2) address.setParallelAddr(words[2]);
        return address;
    }
}
