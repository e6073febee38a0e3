/*
 * Holds one trap definition: its event ID, clear flag, severity level, label and repmes, all fixed
 * at construction except relateid, which only classes in this package can set. getRelateId derives
 * the paired ID by arithmetic, while getRelateid returns the stored value.
 */
package brasanex.event;

/**
 * 有的trap 需要 clear, 有的trap在 产生时就 已经结束
 */
public class TrapItem {
    /**
     * Severity values for level; the constructor accepts any int without checking it against
     * these.
     */
    public static int LEVEL_GENERAL = 0;
    public static int LEVEL_WARNING = 1;
    public static int LEVEL_FATAL = 2;
    public static int LEVEL_DISCONNECT = 3;

    private Integer specific;
    private Integer relateid; //对命令而言 为relateid,
    private boolean clear;
    private int level;
    private String label;
    private String repmes;

    public TrapItem(Integer specific, boolean clear, int level, String label, String repmes) {
        this.specific = specific;
        this.clear = clear;
        this.level = level;
        this.label = label;
        this.repmes = repmes;
    }

    public Integer getSpecific() {
        return this.specific;
    }

    public boolean getClear() {
        return this.clear;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLabel() {
        return this.label;
    }

    public String getRepmes() {
        return this.repmes;
    }

    // Event IDs come in pairs: an even ID relates to the preceding odd one and vice versa.
    public int getRelateId() {
        // For example, 402 gives 401 and 401 gives 402; a null specific makes the unboxing throw.
        int id = this.specific.intValue();
        if (id % 2 == 0) {
            return id - 1;
        }
        else {
            return id + 1;
        }
    }

    /**
     * Null until setRelateid is called, because the constructor never sets it.
     */
    public Integer getRelateid() {
        return (this.relateid);
    }

    /**
     * Package-private, so only classes in brasanex.event can set it.
     */
    void setRelateid(Integer relateid) {
        this.relateid = relateid;
    }

    public String toString() {
        return new StringBuffer("specific=").append(this.specific)
        .append(",relateid=").append(this.relateid)
                .append(",clear=").append(this.clear)
                .append(",level=").append(this.level)
                .append(",label=").append(this.label)
                .append(",repmes=").append(this.repmes).toString();
    }

}
