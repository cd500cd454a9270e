// Stand-in for the game client's connection (host): text lines to and from the game server
// stand-in, found through the system property game.server (loopback by default). Each line from
// the server is "command|field|...": 1 logged in, 2 joined a map, 3 an avatar, 4 a waypoint,
// 5 a chat line, 6 an info text, 7 an avatar left, 8 a list to show, 9 an NPC question, 10 the pets of a
// race, 11 the jewel shop's list, 13 the farm's plots
// (id,pests,dry,ripe,seeded,fertilized,tilled;...), 14 its animals (id,kind,level,hungry,sick,weak;...),
// 15 its stock, 16 the kitchen's remaining cooking time and its ingredients (ids|counts).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import main.GameMidlet;
import main.GameState;

public class NetClient implements Runnable {
    private static NetClient instance;
    private StreamConnection connection;
    private OutputStream out;
    private volatile InputStream in;

    public static NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    public synchronized void connect() {
        try {
            connection = (StreamConnection) Connector.open("socket://" + System.getProperty("game.server", "127.0.0.1:19128"));
            out = connection.openOutputStream();
            in = connection.openInputStream();
            new Thread(this).start();
        } catch (Exception e) {
            connection = null;
            GameState.showInfo("Không kết nối được máy chủ!");
        }
    }

    public boolean isConnected() {
        return connection != null;
    }

    public synchronized void close() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (Exception e) {
        }
        connection = null;
    }

    public synchronized void send(String line) {
        try {
            out.write((line + "\n").getBytes("UTF-8"));
            out.flush();
        } catch (Exception e) {
            close();
        }
    }

    public void run() {
        InputStream stream = in;
        try {
            java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
            int ch;
            while ((ch = stream.read()) != -1 && in == stream) {
                if (ch == '\n') {
                    handle(new String(line.toByteArray(), "UTF-8"));
                    line.reset();
                } else {
                    line.write(ch);
                }
            }
        } catch (Exception e) {
        }
        synchronized (this) {
            if (in == stream) {
                close();
            }
        }
    }

    public void handle(String message) {
        String[] f = GameState.font.split(message, "|");
        byte command;
        try {
            command = Byte.parseByte(f[0]);
        } catch (NumberFormatException e) {
            return;
        }
        wapviphack1.getInstance().sByte(command);
        switch (command) {
            case 1:
                Avatar player = new Avatar();
                player.id = Integer.parseInt(f[1]);
                player.name = f[2];
                player.setName(f[2]);
                for (int i = 0; i < 3; i++) {
                    player.money[i] = Long.parseLong(f[3 + i]);
                }
                wear(player, f[6]);
                GameMidlet.player = player;
                GameService.getInstance().joinMap(1, -1);
                break;
            case 2:
                WorldMap.load(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                GameMidlet.player.setPosition(SceneInfo.getInstance().spawnX, SceneInfo.getInstance().spawnY);
                WorldMap.entities.addElement(GameMidlet.player);
                ActionQueue.sendPosition(GameMidlet.player.posX, GameMidlet.player.posY, 0, 0);
                GameState.setScreen(WorldScreen.instance);
                break;
            case 3:
                Avatar a = new Avatar();
                a.id = Integer.parseInt(f[1]);
                a.name = f[2];
                a.setName(f[2]);
                a.setPosition(Integer.parseInt(f[3]), Integer.parseInt(f[4]));
                wear(a, f[5]);
                a.level = Byte.parseByte(f[6]);
                a.setScore(Integer.parseInt(f[7]));
                WorldMap.entities.addElement(a);
                break;
            case 4:
                Avatar walker = WorldMap.findAvatar(Integer.parseInt(f[1]));
                if (walker != null) {
                    walker.waypoints.addElement(new PathNode(Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4])));
                }
                break;
            case 5:
                if (wapviphack1.getInstance().blchat(f[2])) {
                    break;
                }
                Avatar speaker = WorldMap.findAvatar(f[1]);
                if (speaker != null) {
                    speaker.bubble = new TextBubble(100, f[2], (byte) 0);
                }
                autoav.handleChat(f[1], f[2]);
                wapviphack1.lpt(f[1], f[2]);
                break;
            case 6:
                wapviphack1.check(f[1]);
                wapviphack1.mCheck(f[1]);
                break;
            case 7:
                Avatar leaver = WorldMap.findAvatar(Integer.parseInt(f[1]));
                if (leaver != null) {
                    leaver.remove = true;
                }
                break;
            case 8:
                GameState.showInfo(f[1] + "\n" + f[2].replace(';', '\n'));
                break;
            case 9:
                NpcDialog dialog = new NpcDialog(f[1]);
                if (!wapviphack1.getInstance().cPhuThuy(f[1], dialog)) {
                    GameState.showInfo(f[1]);
                }
                break;
            case 13:
                WorldMap.plots.removeAllElements();
                String[] plots = GameState.font.split(f[1], ";");
                for (int i = 0; i < plots.length; i++) {
                    int[] v = numbers(plots[i]);
                    Plot plot = new Plot();
                    plot.id = v[0];
                    plot.ownerId = GameMidlet.player.id;
                    plot.pests = v[1] == 1;
                    plot.dry = v[2] == 1;
                    plot.ripe = v[3] == 1;
                    plot.seeded = v[4] == 1;
                    plot.fertilized = v[5] == 1;
                    plot.tilled = v[6] == 1;
                    WorldMap.plots.addElement(plot);
                }
                break;
            case 14:
                WorldMap.animals.removeAllElements();
                String[] animals = GameState.font.split(f[1], ";");
                for (int i = 0; i < animals.length; i++) {
                    int[] v = numbers(animals[i]);
                    Pet animal = new Pet();
                    animal.id = v[0];
                    animal.kind = v[1];
                    animal.level = v[2];
                    animal.hungry = v[3] == 1;
                    animal.sick = v[4] == 1;
                    animal.weak = v[5] == 1;
                    WorldMap.animals.addElement(animal);
                }
                break;
            case 15:
                WorldMap.stock = numbers(f[1]);
                break;
            case 16:
                CookPanel.stock(numbers(f[2]), numbers(f[3]));
                CookPanel.getInstance().received(Integer.parseInt(f[1]));
                break;
            case 11:
                JewelState.load(Integer.parseInt(f[1]));
                break;
            case 10:
                PetRace.getInstance().received(GameState.font.split(f[1], ";"));
                break;
            default:
                break;
        }
    }

    private static int[] numbers(String list) {
        String[] parts = GameState.font.split(list, ",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        return values;
    }

    private static void wear(Avatar avatar, String items) {
        String[] ids = GameState.font.split(items, ",");
        for (int i = 0; i < ids.length; i++) {
            avatar.addItem(new InventoryEntry(Short.parseShort(ids[i])));
        }
    }
}
