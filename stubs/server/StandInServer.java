package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.Vector;

/**
 * A STAND-IN for the game's server, which can't be had: it lets the client connect, exchange the
 * key and get the messages its own code reads, on this machine only (it listens on the loopback
 * address). Start: java stubs/server/StandInServer.java PORT [FOLDER [PLAYER]]; FOLDER holds the
 * files it serves (default stubs/files), PLAYER is the player's name (default Player).
 *
 * Framing, as the client's session (app.util.Session, app.util.MessageReader) writes and
 * reads it: a command byte, a 2-byte length, the data. The server sends more than 65535 bytes as
 * -32, the command, a 4-byte length, the data. Once the key is out, every byte both ways is XORed
 * with the next key byte, in turn, each way counting on its own.
 *
 * Commands (C = client to server, S = server to client; strings are writeUTF):
 *  -27 key    C: nothing. S (not encrypted): byte n, n bytes; the key is those bytes with each one
 *             XORed with the key byte before it. Then S sends 10 and 11.
 *   10 tables S: the eight tables of c.TableRecord, in the order its load() reads them.
 *   11 player S: name, short count, then for each bag item: short template id, template name.
 *   12 chat   C: text, label. S: the sender's name (the player's), text.
 *   13 file   C: file name. S: file name, int length, the file's bytes (length 0: no such file).
 *   20 npc    C: byte NPC id, byte menu, byte line. A line below 0 asks for the NPC's menu: S 22.
 *             Else the line is done in the world (quest NPC 3: take quest 19, or quest 20 with line
 *             1, or return it at its last step for a level; NPC 17: quest 19's talk step; NPC 30:
 *             ready or resting, and back to life; NPCs 31 and 32: to map 1 and back to map 72; NPC
 *             5: PK on; NPC 32 is on maps 1, 70 and 74), then S 20, and S 21 when the map changed.
 *             An NPC not on the player's map does nothing. S 20 and 21 also follow S 11.
 *   21 login  C: name, user, password. S: 11, 20 and 21 again, with the new name.
 *   20 hero   S: int id, short level, byte status (1 resting), byte quest NPC, byte NPC the quest
 *             needs now, byte step count (0: no quest), then byte current step and each step's NPC;
 *             short quest id (-1 none), int HP, max HP, MP, max MP, short x, y, byte effect count
 *             and each effect's short id and seconds left.
 *   21 map    S: short map id, byte count, then each NPC's byte id and name; byte mob count, each
 *             mob's short kind, int id, HP, max HP, short x, y; byte character count, each one's
 *             byte PK type, int id, HP, max HP, short x, y. A mob or character down for 10 s is up
 *             again, and S 21 comes.
 *   22 menu   S: byte NPC id, byte count, then the lines.
 *   30 skills S (after 11): byte count, then for each skill slot: short icon, int cooldown (ms),
 *             short limit, short total, short counter.
 *   31 use    C: byte slot. S, unless the slot is cooling down: 32, 34 and 36 for its skill.
 *   32 effect S: short image id, boolean at the feet, byte flip, byte loops, byte module count and
 *             each module's short x, y, width, height; then the frames drawn over the player and
 *             those under it: byte count, each a byte part count and each part's byte module,
 *             short x, short y, byte flip mode.
 *   33 effect image  C: short id. S: short id, int length, the bytes of FOLDER/effect<id>.png.
 *   34 timed label   S: short icon (-1: text only), short -1 or 0, int seconds, text, byte 1
 *             (counts down).
 *   35 icon   C: short id. S: short id, int length, the bytes of FOLDER/icon<id>.png.
 *   36 small effect  S: byte type (0 to 5), short x, short y from the player's feet.
 *   40 travel C: short map (1, 70, 72 or 74): the player goes there. S 20, 60, 21.
 *   41 move   C: short x, y: the player walks there, at most 200 px a request on each axis. S 20.
 *   42 attack C: byte count, int ids of mobs, the same of characters, byte type. Each one on the map,
 *             up and within 300 px on x loses 20 HP (a character only with PK type 3 or the player's PK
 *             on); each one still up hits back for 6. S 20, 21.
 *   43 item   C: short kind, of the bag: 16 gives 80 HP and effect 21 for 5 s, 17 fills MP. S 20.
 *   44 skill  C: short skill: the player's skill.
 *   45 use    C: byte type, short skill, short x, short y: the player's skill 33 at x, y within 300
 *             px on x, for 5 MP: each mob or character up within 60 px of x, y loses 20 HP and, still up,
 *             hits back for 8. S 20, 21.
 *   Killing 5 mobs of kind 69 ends quest 20's first step. A player at 0 HP is back on map 72 (S 60, 21).
 *   60 scene  S (before 21): byte weather (0 none, 1 snow on map 1, 3 drifting sprites on map 72),
 *             byte particle count, byte element count, each short id, byte kind (map 1's element
 *             202 is of kind 8: no item is sent to a spot there).
 *   61 lightning     S (after 31 for slot 0): int colour, byte count, each point's short x, y
 *             from the player's middle.
 *   62 projectile    S (after 31 for slot 1): byte phase, short x, y from the player's feet, short
 *             speed x, y.
 *   63 drop   S (after 31 for slot 2): short item id (three in turn), short template (the bag's in
 *             turn), short x, y where it falls and x, y of its spot, from the player's feet.
 */
public final class StandInServer implements Runnable {
    public static final byte KEY = -27;
    public static final byte TABLES = 10;
    public static final byte PLAYER = 11;
    public static final byte CHAT = 12;
    public static final byte FILE = 13;
    public static final byte NPC = 20;
    public static final byte LOGIN = 21;
    public static final byte HERO = 20;
    public static final byte MAP = 21;
    public static final byte MENU = 22;
    public static final byte TRAVEL = 40, MOVE = 41, ATTACK = 42, USE_ITEM = 43, SKILL = 44, USE_SKILL = 45;

    /** Each NPC: id, map, name, then its menu lines. */
    private static final String[][] NPCS = {
        {"3", "72", "Giao nhi\u1ec7m v\u1ee5", "Nhi\u1ec7m v\u1ee5", "\u0110\u00e1nh heo"},
        {"17", "72", "Ng\u01b0\u1eddi g\u00e1c", "N\u00f3i chuy\u1ec7n"},
        {"30", "72", "H\u01b0\u1edbng d\u1eabn", "S\u1eb5n s\u00e0ng", "Ngh\u1ec9"},
        {"31", "72", "D\u1ecbch chuy\u1ec3n", "\u0110i map 1"},
        {"32", "1", "D\u1ecbch chuy\u1ec3n", "V\u1ec1 Okaza"},
        {"32", "70", "D\u1ecbch chuy\u1ec3n", "V\u1ec1 Okaza"},
        {"32", "74", "D\u1ecbch chuy\u1ec3n", "V\u1ec1 Okaza"},
        {"13", "72", "Ng\u01b0\u1eddi d\u1eabn \u0111\u01b0\u1eddng", "Ch\u00e0o"},
        {"5", "70", "C\u1edd PK", "B\u1eadt PK"} };
    /** The mobs and characters of each world: id, kind (mob) or PK type (character), map, HP, x, y. */
    private static final int[][] MOBS = { {1, 69, 74, 100, 280, 528}, {2, 69, 74, 100, 320, 528}, {3, 69, 74, 100, 360, 528},
        {4, 69, 74, 100, 400, 528}, {5, 69, 74, 100, 440, 528}, {6, 70, 74, 100, 340, 590} };
    private static final int[][] CHARS = { {13, 0, 72, 100, 400, 528}, {101, 3, 70, 60, 1490, 528},
        {102, 3, 70, 60, 1540, 528}, {103, 0, 70, 60, 1510, 528}, {104, 3, 70, 60, 1700, 528} };
    /** The quest's steps: the NPC to talk to, then the quest NPC to return it to. */
    private static final int[] QUEST = {17, 3};
    public static final byte SKILLS = 30;
    public static final byte USE = 31;
    public static final byte EFFECT = 32;
    public static final byte EFFECT_IMAGE = 33;
    public static final byte TIMED_LABEL = 34;
    public static final byte ICON = 35;
    public static final byte SMALL_EFFECT = 36;
    public static final byte SCENE = 60;
    public static final byte LIGHTNING = 61;
    public static final byte PROJECTILE = 62;
    public static final byte DROP = 63;

    /**
     * The player's skills: icon, cooldown (ms), effect image, at the feet (1) or over the head,
     * flip, the timed label's icon (-1: none), seconds and text, and the small effect's type.
     */
    private static final String[][] SKILLS_HAD = {
        {"501", "3000", "1", "1", "0", "-1", "20", "Shield", "1"},
        {"502", "5000", "2", "0", "0", "601", "15", "Haste", "0"},
        {"503", "8000", "1", "1", "2", "-1", "10", "Guard", "5"}};
    /** Quest 20's steps: 5 mobs of kind 69, then back to the quest NPC. */
    private static final int[] PIG_QUEST = {3, 3};

    /** The bag the player has: template id and name. */
    private static final String[][] BAG = { {"12", "Wooden sword"}, {"40", "Cloth shirt"}, {"205", "Red potion"},
        {"16", "HP potion"}, {"17", "MP potion"} };

    private final ServerSocket server;
    private final File folder;
    private final String player;
    private final Vector clients = new Vector();

    public StandInServer(int port, File folder, String player) throws IOException {
        this.server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        this.folder = folder;
        this.player = player;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(Integer.parseInt(args[0]),
                new File(args.length > 1 ? args[1] : "stubs/files"), args.length > 2 ? args[2] : "Player");
        System.out.println("Stand-in game server on 127.0.0.1:" + s.getPort());
        s.run();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Takes connections until close(). */
    public void run() {
        try {
            while (true) {
                Client c = new Client(server.accept());
                clients.addElement(c);
                new Thread(c).start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    /** Stops listening and drops every connection. */
    public void close() throws IOException {
        server.close();
        for (int i = 0; i < clients.size(); i++) {
            ((Client) clients.elementAt(i)).socket.close();
        }
    }

    private final class Client implements Runnable {
        final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;
        private byte[] key;
        private int readIndex;
        private int writeIndex;
        // the player's world
        private String name = player;
        private int level = 1;
        private int status;
        private int mapId = 72;
        private int step = -1;
        /** Items dropped so far. */
        private int drops;
        /** When each skill slot was last used. */
        private final long[] usedAt = new long[SKILLS_HAD.length];
        private int questId = -1;
        private int hp = 200;
        private int mp = 50;
        private int x = 240;
        private int y = 528;
        private int skill;
        private boolean pk;
        private int kills;
        private long effectEnd;
        private final Vector mobs = things(MOBS);
        private final Vector chars = things(CHARS);

        Client(Socket socket) throws IOException {
            this.socket = socket;
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        public void run() {
            // each second, what has been down for 10 s is up again, and the map is sent
            new Thread(new Runnable() {
                public void run() {
                    try {
                        while (!socket.isClosed()) {
                            Thread.sleep(1000);
                            synchronized (Client.this) {
                                if (key != null && (revive(mobs) | revive(chars))) {
                                    send(MAP, map());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // gone
                    }
                }
            }).start();
            try {
                while (true) {
                    byte command = decrypt(in.readByte());
                    int length = (decrypt(in.readByte()) & 0xFF) << 8 | decrypt(in.readByte()) & 0xFF;
                    byte[] data = new byte[length];
                    in.readFully(data);
                    for (int i = 0; i < length; i++) {
                        data[i] = decrypt(data[i]);
                    }
                    answer(command, new DataInputStream(new ByteArrayInputStream(data)));
                }
            } catch (IOException e) {
                System.out.println("Stand-in game server: client gone");
            }
        }

        private synchronized void answer(byte command, DataInputStream data) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            switch (command) {
                case KEY:
                    byte[] sent = new byte[16];
                    new Random().nextBytes(sent);
                    reply.writeByte(sent.length);
                    reply.write(sent);
                    send(KEY, bytes.toByteArray());
                    for (int i = 1; i < sent.length; i++) {
                        sent[i] ^= sent[i - 1];
                    }
                    key = sent;
                    send(TABLES, tables());
                    send(PLAYER, player());
                    send(HERO, hero());
                    send(SCENE, scene());
                    send(MAP, map());
                    send(SKILLS, skills());
                    break;
                case NPC:
                    int npc = data.readByte();
                    data.readByte();
                    int line = data.readByte();
                    String[] found = null;
                    for (int i = 0; i < NPCS.length; i++) {
                        if (Integer.parseInt(NPCS[i][0]) == npc && Integer.parseInt(NPCS[i][1]) == mapId) {
                            found = NPCS[i];
                        }
                    }
                    if (found == null) {
                        System.out.println("Stand-in game server: NPC " + npc + " is not on map " + mapId);
                    } else if (line < 0) {
                        reply.writeByte(npc);
                        reply.writeByte(found.length - 3);
                        for (int i = 3; i < found.length; i++) {
                            reply.writeUTF(found[i]);
                        }
                        send(MENU, bytes.toByteArray());
                    } else {
                        int map = mapId;
                        talk(npc, line);
                        System.out.println("Stand-in game server: NPC " + npc + " line " + line + ": level " + level
                                + ", step " + step + ", map " + mapId + ", status " + status);
                        send(HERO, hero());
                        if (map != mapId) {
                            send(SCENE, scene());
                            send(MAP, map());
                        }
                    }
                    break;
                case LOGIN:
                    name = data.readUTF();
                    System.out.println("Stand-in game server: login " + name + " (" + data.readUTF() + ")");
                    send(PLAYER, player());
                    send(HERO, hero());
                    send(SCENE, scene());
                    send(MAP, map());
                    send(SKILLS, skills());
                    break;
                case USE:
                    use(data.readByte());
                    break;
                case EFFECT_IMAGE:
                case ICON:
                    short id = data.readShort();
                    byte[] image = read(new File(folder, (command == ICON ? "icon" : "effect") + id + ".png"));
                    System.out.println("Stand-in game server: image " + id + ", " + image.length + " bytes");
                    reply.writeShort(id);
                    reply.writeInt(image.length);
                    reply.write(image);
                    send(command, bytes.toByteArray());
                    break;
                case CHAT:
                    String text = data.readUTF();
                    System.out.println("Stand-in game server: chat " + text + " (" + data.readUTF() + ")");
                    reply.writeUTF(name);
                    reply.writeUTF(text);
                    send(CHAT, bytes.toByteArray());
                    break;
                case FILE:
                    String name = data.readUTF();
                    System.out.println("Stand-in game server: file " + name);
                    File file = new File(folder, name);
                    byte[] content = folder.equals(file.getParentFile()) ? read(file) : new byte[0];
                    reply.writeUTF(name);
                    reply.writeInt(content.length);
                    reply.write(content);
                    send(FILE, bytes.toByteArray());
                    break;
                case TRAVEL:
                    int to = data.readShort();
                    if (to == 1 || to == 70 || to == 72 || to == 74) {
                        mapId = to;
                        x = 240;
                        y = 528;
                    }
                    send(HERO, hero());
                    send(SCENE, scene());
                    send(MAP, map());
                    break;
                case MOVE:
                    x = toward(x, data.readShort());
                    y = toward(y, data.readShort());
                    send(HERO, hero());
                    break;
                case ATTACK:
                    Vector hit = new Vector();
                    for (int list = 0; list < 2; list++) {
                        for (int i = data.readByte(); i > 0; i--) {
                            Thing t = find(list == 0 ? mobs : chars, data.readInt());
                            if (t != null && Math.abs(t.x - x) <= 300) {
                                hit.addElement(t);
                            }
                        }
                    }
                    hit(hit, 6);
                    break;
                case USE_ITEM:
                    int kind = data.readShort();
                    if (hp > 0 && kind == 16) {
                        hp = Math.min(200, hp + 80);
                        effectEnd = System.currentTimeMillis() + 5000;
                    } else if (hp > 0 && kind == 17) {
                        mp = 50;
                    }
                    send(HERO, hero());
                    break;
                case SKILL:
                    skill = data.readShort();
                    break;
                case USE_SKILL:
                    data.readByte();
                    int used = data.readShort();
                    int sx = data.readShort();
                    int sy = data.readShort();
                    if (used == 33 && skill == 33 && mp >= 5 && Math.abs(sx - x) <= 300) {
                        mp -= 5;
                        Vector near = new Vector();
                        for (int list = 0; list < 2; list++) {
                            Vector things = list == 0 ? mobs : chars;
                            for (int i = 0; i < things.size(); i++) {
                                Thing t = (Thing) things.elementAt(i);
                                if (Math.abs(t.x - sx) <= 60 && Math.abs(t.y - sy) <= 60) {
                                    near.addElement(t);
                                }
                            }
                        }
                        hit(near, 8);
                    }
                    break;
                default:
                    System.out.println("Stand-in game server: command " + command + " not known");
            }
        }

        /** The bytes of file, none when there is no such file. */
        private byte[] read(File file) throws IOException {
            byte[] content = new byte[0];
            if (file.isFile()) {
                content = new byte[(int) file.length()];
                InputStream f = new FileInputStream(file);
                new DataInputStream(f).readFully(content);
                f.close();
            }
            return content;
        }

        private byte[] skills() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(SKILLS_HAD.length);
            for (int i = 0; i < SKILLS_HAD.length; i++) {
                out.writeShort(Integer.parseInt(SKILLS_HAD[i][0]));
                out.writeInt(Integer.parseInt(SKILLS_HAD[i][1]));
                out.writeShort(10 * (i + 1));
                out.writeShort(100 * (i + 1));
                out.writeShort(i + 1);
            }
            return bytes.toByteArray();
        }

        /**
         * Uses a skill slot unless it is cooling down: its effect on the player (frames of 32 by 32
         * stacked in the image, a ring under the feet below them), its timed label and a small effect.
         */
        private void use(int slot) throws IOException {
            if (slot < 0 || slot >= SKILLS_HAD.length) {
                return;
            }
            String[] skill = SKILLS_HAD[slot];
            long now = System.currentTimeMillis();
            if (now - usedAt[slot] < Integer.parseInt(skill[1])) {
                System.out.println("Stand-in game server: skill " + slot + " is cooling down");
                return;
            }
            usedAt[slot] = now;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeShort(Integer.parseInt(skill[2]));
            out.writeBoolean(skill[3].equals("1"));
            out.writeByte(Integer.parseInt(skill[4]));
            out.writeByte(3);
            out.writeByte(5);
            for (int m = 0; m < 5; m++) {
                out.writeShort(0);
                out.writeShort(32 * m);
                out.writeShort(32);
                out.writeShort(m < 4 ? 32 : 12);
            }
            out.writeByte(4);
            for (int f = 0; f < 4; f++) {
                // one part a frame; the last one mirrored by its own flip mode
                out.writeByte(1);
                out.writeByte(f);
                out.writeShort(-16);
                out.writeShort(-32);
                out.writeByte(f == 3 ? 1 : 0);
            }
            out.writeByte(1);
            out.writeByte(1);
            out.writeByte(4);
            out.writeShort(-16);
            out.writeShort(-6);
            out.writeByte(0);
            send(EFFECT, bytes.toByteArray());

            bytes.reset();
            out.writeShort(Integer.parseInt(skill[5]));
            out.writeShort(skill[5].equals("-1") ? -1 : 0);
            out.writeInt(Integer.parseInt(skill[6]));
            out.writeUTF(skill[7]);
            out.writeByte(1);
            send(TIMED_LABEL, bytes.toByteArray());

            bytes.reset();
            out.writeByte(Integer.parseInt(skill[8]));
            out.writeShort(14);
            out.writeShort(-28);
            send(SMALL_EFFECT, bytes.toByteArray());
            effects(slot);
        }

        /** What a skill sends beside its effects: a lightning (slot 0), a projectile (1), a drop (2). */
        private void effects(int slot) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            if (slot == 0) {
                out.writeInt(0x80b0ff);
                out.writeByte(3);
                int[] points = {-90, -70, 80, -50, 60, 60};
                for (int i = 0; i < points.length; i++) {
                    out.writeShort(points[i]);
                }
                send(LIGHTNING, bytes.toByteArray());
            } else if (slot == 1) {
                out.writeByte(1);
                out.writeShort(-70);
                out.writeShort(-10);
                out.writeShort(2);
                out.writeShort(-20);
                send(PROJECTILE, bytes.toByteArray());
            } else {
                int item = drops++ % 3;
                out.writeShort(item);
                out.writeShort(Integer.parseInt(BAG[item][0]));
                out.writeShort(-70);
                out.writeShort(-20);
                out.writeShort(40 + 25 * item);
                out.writeShort(0);
                send(DROP, bytes.toByteArray());
            }
        }

        /** The map's weather and elements: snow on map 1, drifting sprites on map 72. */
        private byte[] scene() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(mapId == 1 ? 1 : 3);
            out.writeByte(mapId == 1 ? 20 : 6);
            out.writeByte(1);
            out.writeShort(202);
            out.writeByte(mapId == 1 ? 8 : 0);
            return bytes.toByteArray();
        }

        /** The tables of c.TableRecord: a few records in each, with one sub-record each. */
        private byte[] tables() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream t = new DataOutputStream(bytes);
            t.writeByte(2);
            records(t, 2, 0);
            t.writeByte(4);
            for (int i = 0; i < 2; i++) {
                t.writeShort(i);
                t.writeShort(30 + i);
            }
            t.writeByte(2);
            records(t, 2, 3);
            t.writeByte(1);
            t.writeShort(0);
            for (int row = 0; row < 6; row++) {
                t.writeByte(1);
                t.writeShort(row);
            }
            return bytes.toByteArray();
        }

        /** Three tables (from the table-th on) of count records: type, offset, one sub-record. */
        private void records(DataOutputStream t, int count, int table) throws IOException {
            for (int n = table; n < table + 3; n++) {
                for (int i = 0; i < count; i++) {
                    t.writeByte(5);
                    t.writeShort(i);
                    t.writeShort(10 * n + i);
                    t.writeShort(0);
                    t.writeShort(n);
                    t.writeShort(i);
                }
            }
        }

        /** Line `line` of the NPC's menu changes the world. */
        private void talk(int npc, int line) {
            if (npc == 3 && step < 0) {
                questId = line == 1 ? 20 : 19;
                step = 0;
                kills = 0;
            } else if (npc == 3 && step >= quest().length - 1) {
                step = -1;
                level++;
            } else if (npc == 17 && step >= 0 && quest()[step] == 17) {
                step++;
            } else if (npc == 30) {
                status = line;
                hp = hp > 0 ? hp : 200;
            } else if (npc == 5) {
                pk = true;
            } else if (npc == 31) {
                mapId = 1;
            } else if (npc == 32) {
                mapId = 72;
            }
        }

        private byte[] hero() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(bytes);
            h.writeInt(1);
            h.writeShort(level);
            h.writeByte(status);
            h.writeByte(3);
            h.writeByte(step < 0 || step >= quest().length - 1 ? 3 : quest()[step]);
            if (step < 0) {
                h.writeByte(0);
            } else {
                h.writeByte(quest().length);
                h.writeByte(step);
                for (int i = 0; i < quest().length; i++) {
                    h.writeByte(quest()[i]);
                }
            }
            h.writeShort(step < 0 ? -1 : questId);
            h.writeInt(hp);
            h.writeInt(200);
            h.writeInt(mp);
            h.writeInt(50);
            h.writeShort(x);
            h.writeShort(y);
            long left = (effectEnd - System.currentTimeMillis()) / 1000;
            h.writeByte(left > 0 ? 1 : 0);
            if (left > 0) {
                h.writeShort(21);
                h.writeShort((int) left);
            }
            return bytes.toByteArray();
        }

        private byte[] map() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream m = new DataOutputStream(bytes);
            m.writeShort(mapId);
            Vector here = new Vector();
            for (int i = 0; i < NPCS.length; i++) {
                if (Integer.parseInt(NPCS[i][1]) == mapId) {
                    here.addElement(NPCS[i]);
                }
            }
            m.writeByte(here.size());
            for (int i = 0; i < here.size(); i++) {
                String[] npc = (String[]) here.elementAt(i);
                m.writeByte(Integer.parseInt(npc[0]));
                m.writeUTF(npc[2]);
            }
            writeThings(m, mobs);
            writeThings(m, chars);
            return bytes.toByteArray();
        }

        /** The ones of the player's map: kind, id, HP, max HP, x, y. */
        private void writeThings(DataOutputStream m, Vector things) throws IOException {
            Vector here = new Vector();
            for (int i = 0; i < things.size(); i++) {
                if (((Thing) things.elementAt(i)).map == mapId) {
                    here.addElement(things.elementAt(i));
                }
            }
            m.writeByte(here.size());
            for (int i = 0; i < here.size(); i++) {
                Thing t = (Thing) here.elementAt(i);
                if (things == mobs) {
                    m.writeShort(t.kind);
                } else {
                    m.writeByte(t.kind);
                }
                m.writeInt(t.id);
                m.writeInt(t.hp);
                m.writeInt(t.maxHp);
                m.writeShort(t.x);
                m.writeShort(t.y);
            }
        }

        /**
         * Each one of the map that is up (a character only with PK type 3 or the player's PK on) loses
         * 20 HP and, still up, hits the player back; a mob of kind 69 down counts for quest 20.
         */
        private void hit(Vector things, int back) throws IOException {
            for (int i = 0; i < things.size() && hp > 0; i++) {
                Thing t = (Thing) things.elementAt(i);
                boolean isChar = chars.contains(t);
                if (t.map != mapId || t.hp <= 0 || isChar && t.kind != 3 && !pk) {
                    continue;
                }
                t.hp = Math.max(0, t.hp - 20);
                if (t.hp > 0) {
                    hp = Math.max(0, hp - back);
                } else {
                    t.downSince = System.currentTimeMillis();
                    if (!isChar && t.kind == 69 && questId == 20 && step == 0 && ++kills == 5) {
                        step = 1;
                    }
                }
            }
            System.out.println("Stand-in game server: hit " + things.size() + " on map " + mapId + ": HP " + hp
                    + ", MP " + mp + ", kills " + kills);
            if (hp <= 0) {
                mapId = 72;
                x = 240;
            }
            send(HERO, hero());
            send(SCENE, scene());
            send(MAP, map());
        }

        private int[] quest() {
            return questId == 20 ? PIG_QUEST : QUEST;
        }

        private byte[] player() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream p = new DataOutputStream(bytes);
            p.writeUTF(name);
            p.writeShort(BAG.length);
            for (int i = 0; i < BAG.length; i++) {
                p.writeShort(Integer.parseInt(BAG[i][0]));
                p.writeUTF(BAG[i][1]);
            }
            return bytes.toByteArray();
        }

        private Thing find(Vector things, int id) {
            for (int i = 0; i < things.size(); i++) {
                if (((Thing) things.elementAt(i)).id == id) {
                    return (Thing) things.elementAt(i);
                }
            }
            return null;
        }

        /** Down for 10 s: up again with full HP. True when one is. */
        private boolean revive(Vector things) {
            boolean up = false;
            for (int i = 0; i < things.size(); i++) {
                Thing t = (Thing) things.elementAt(i);
                if (t.hp <= 0 && System.currentTimeMillis() - t.downSince >= 10000) {
                    t.hp = t.maxHp;
                    up = true;
                }
            }
            return up;
        }

        private synchronized void send(byte command, byte[] data) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream m = new DataOutputStream(bytes);
            if (data.length > 0xFFFF) {
                m.writeByte(-32);
                m.writeByte(command);
                m.writeInt(data.length);
            } else {
                m.writeByte(command);
                m.writeShort(data.length);
            }
            m.write(data);
            byte[] all = bytes.toByteArray();
            for (int i = 0; i < all.length; i++) {
                all[i] = encrypt(all[i]);
            }
            out.write(all);
            out.flush();
        }

        /** From a toward b, at most 200. */
        private int toward(int a, int b) {
            return b > a ? Math.min(b, a + 200) : Math.max(b, a - 200);
        }

        private byte encrypt(byte b) {
            if (key == null) {
                return b;
            }
            byte k = key[writeIndex];
            writeIndex = (writeIndex + 1) % key.length;
            return (byte) (b ^ k);
        }

        private byte decrypt(byte b) {
            if (key == null) {
                return b;
            }
            byte k = key[readIndex];
            readIndex = (readIndex + 1) % key.length;
            return (byte) (b ^ k);
        }
    }

    private static Vector things(int[][] table) {
        Vector v = new Vector();
        for (int i = 0; i < table.length; i++) {
            Thing t = new Thing();
            t.id = table[i][0];
            t.kind = table[i][1];
            t.map = table[i][2];
            t.hp = table[i][3];
            t.maxHp = table[i][3];
            t.x = table[i][4];
            t.y = table[i][5];
            v.addElement(t);
        }
        return v;
    }

    /** A mob or a character of the world. */
    private static final class Thing {
        int id;
        int kind;
        int map;
        int hp;
        int maxHp;
        int x;
        int y;
        long downSince;
    }
}
