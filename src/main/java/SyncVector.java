/*
 * A Vector subclass whose removal, insertion, append and indexed-read methods are final
 * synchronized overrides that delegate straight to Vector, so subclasses cannot replace them;
 * loading the class calls Static.regClass(88) and then cinitclone.
 */
import app.Static;
import java.util.Vector;

public final class SyncVector  extends Vector{

    static {
        Static.regClass(88);
        cinitclone();
    }

    public final synchronized void removeAllElements() {
    		//Empty the array
        super.removeAllElements();
    }

    /**
     * Removes only the first element equal to the argument, shifting later ones down, and returns
     * false when none matches.
     */
    public final synchronized boolean removeElement(Object vectorElement) {
        return super.removeElement(vectorElement);
    }

    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }
    public final synchronized void addElement(Object item) {
        super.addElement(item);
    }

    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    public final synchronized void insertElementAt(Object object,
                                                   int index) {
        super.insertElementAt(object,index);
    }


	  public static void cinitclone() { }

	    public static void clears() { }

}
