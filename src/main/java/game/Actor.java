package game;

import b.Slot;

/**
 * A character on the scene: where it stands (x, y at its feet), how tall it is, the chat
 * bubble it shows and the effects on it.
 */
public class Actor {
    /** The id the server gives it (an NPC's id on its map). */
    public int id;
    public int level;
    public int x;
    public int y;
    public int height;
    /** Where it stands on the map, and its hit points. */
    public int cx;
    public int cy;
    public int hp;
    public int maxHp;
    public Slot slot;
    /** The effects shown on it (DataSkillEff each). */
    public final ElementSweeper attachedEffects = new ElementSweeper();
}
