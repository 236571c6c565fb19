package game;

import b.ChatBubble;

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
    /** Half its width and height: a projectile hits it inside that box around its middle. */
    public int halfWidth = 10;
    public int halfHeight = 12;
    public ChatBubble slot;
    /** The effects shown on it (DataSkillEff each). */
    public final EffectList attachedEffects = new EffectList();
}
