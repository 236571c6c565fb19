package app.util;

public final class MemoryCleaner implements Runnable
{
    private static int[] flags = null;
    private final int value;
    
    static {
        Static.regClass(128);
        initStatics();
    }
    
    public static void initStatics() {
        initFlags();
    }
    
    @Override
    public final void run() {
        // Failures in the task's collection are only printed, so System.gc, release and refresh
        // still run.
        try {
            MemoryTasks.gc(this.value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (CleanupSettings.getInstance().enabled) {
            ResourceManager.getInstance().release();
        }
        MemoryMonitor.refresh();
        // Needs flags allocated by initStatics, as clears() nulls it; flags[0] is only ever
        // written as 0, so this sets running to false.
        MemoryMonitor.running = flags[0] != 0;
    }
    
    private static boolean isSet(final int value) {
        if (value == 0) {
            return false;
        }
        return true;
    }
    
    MemoryCleaner(final int value) {
        this.value = value;
    }
    
    private static void initFlags() {
        (MemoryCleaner.flags = new int[1])[0] = 0;
    }
    
    public static void clears() {
        MemoryCleaner.flags = null;
    }
}
