package brasanex.ups;

/**
* <p>Title: 常量数据</p>
*/


public interface ConstData {
  /**
   * 设备默认值
   */
  public static final int DEFAULT_DATA = -1000;

}
