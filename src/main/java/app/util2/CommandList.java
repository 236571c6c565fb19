package app.util2;

import java.util.Vector;

/**
 * The commands of a menu, in order (see Menu.show).
 */
public final class CommandList extends Vector {
}
