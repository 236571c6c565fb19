/*
 * Holds a task's label, rank and level, and takes its active flag from a one-entry static table
 * that is built when the class loads.
 */
package c;

import app.Static;

public final class TaskInfo {
    public String label;
    public short rank;
    public short level;
    public boolean active;
    private static int[] flags;

    public TaskInfo(String label, short rank, short level) {
        // Reads the static table, so constructing after clears throws NullPointerException until
        // cinitclone rebuilds it.
        this.active = TaskInfo.flags[0] != 0;
        this.rank = rank;
        this.level = level;
        this.label = label;
    }

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    // Constant table: flags[0] == 0.
    private static void initFlags() {
        TaskInfo.flags = new int[1];
        TaskInfo.flags[0] = (0x67 ^ 0x15 ^ (0x8E ^ 0xBC)) & (154 + 187 - 174 + 52 ^ 83 + 19 - 10 + 63 ^ -" ".length());
    }

    public static void clears() {
        TaskInfo.flags = null;
    }
}
