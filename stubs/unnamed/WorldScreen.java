// Stand-in for the game client's world screen (host): draws the map and its avatars, runs them
// each frame, walks the player by keys or to a tapped point, and opens the menus.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.GameState;

public class WorldScreen extends GameScreen {
    public static WorldScreen instance = new WorldScreen();

    public void update() {
        Avatar player = GameMidlet.player;
        if (GameState.isKeyPressed(0)) {
            Vector v = hostItems();
            MenuBuilder.addMainMenuItems(v);
            GameState.showMenu(MenuBuilder.getTitle(), v);
            return;
        }
        if (GameState.isKeyPressed(1) && (WorldMap.mapId == 25 || WorldMap.mapId == 24)) {
            Vector v = hostItems();
            if (WorldMap.mapId == 25) {
                MenuBuilder.addSecondMenuItems(v);
            } else {
                MenuBuilder.addFourthMenuItems(v);
            }
            GameState.showMenu(MenuBuilder.getTitle(), v);
            return;
        }
        InputState view = InputState.getInstance();
        if (GameState.pointerReleased && player != null) {
            int x = GameState.pointerX + view.viewX;
            int y = GameState.pointerY + view.viewY;
            Avatar tapped = avatarAt(x, y);
            if (tapped != null) {
                select(tapped);
            } else {
                player.destination = new PathNode(x * Camera.scale, y * Camera.scale, 0);
                player.startPathTo();
            }
        }
        if (GameState.isKeyPressed(5)) {
            selectNearest();
        }
        for (int i = WorldMap.entities.size() - 1; i >= 0; i--) {
            if (i >= WorldMap.entities.size()) {
                continue;
            }
            Avatar a = (Avatar) WorldMap.entities.elementAt(i);
            if (a == player) {
                a.handleInput();
            }
            a.update();
        }
        if (player != null) {
            view.viewX = Math.max(0, Math.min(player.posX - GameState.screenWidth / 2, WorldMap.columns * WorldMap.tileSize - GameState.screenWidth));
            view.viewY = Math.max(0, Math.min(player.posY - GameState.screenHeight / 2, WorldMap.rows * WorldMap.tileSize - GameState.screenHeight));
        }
    }

    /** The host's own entries of its world menus: chat, top-up and cancel. */
    private static Vector hostItems() {
        Vector v = new Vector();
        v.addElement(new MenuItem("Chat", new ChatInput()));
        v.addElement(new MenuItem(Strings.listTitle, PlayerScreen.getInstance()));
        v.addElement(GameState.cancelItem);
        return v;
    }

    private static Avatar avatarAt(int x, int y) {
        for (int i = 0; i < WorldMap.entities.size(); i++) {
            Avatar a = (Avatar) WorldMap.entities.elementAt(i);
            if (a != GameMidlet.player && MathUtil.abs(a.posX - x) <= 8 && y <= a.posY && y >= a.posY - 40) {
                return a;
            }
        }
        return null;
    }

    private static void selectNearest() {
        Avatar best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < WorldMap.entities.size(); i++) {
            Avatar a = (Avatar) WorldMap.entities.elementAt(i);
            int d = MathUtil.distance(a.posX, a.posY, GameMidlet.player.posX, GameMidlet.player.posY);
            if (a != GameMidlet.player && a != WorldMap.selectedAvatar && d < bestDistance) {
                best = a;
                bestDistance = d;
            }
        }
        if (best != null) {
            select(best);
        }
    }

    public static void select(Avatar a) {
        WorldMap.selectedAvatar = a;
        ActionQueue.selectedAvatar = a;
        ActionQueue.target = a;
    }

    public void render(Graphics g) {
        InputState view = InputState.getInstance();
        g.translate(-view.viewX, -view.viewY);
        for (int i = 0; i < WorldMap.tiles.length; i++) {
            g.setColor(WorldMap.isSolid(WorldMap.tiles[i]) ? 0x806040 : ((i / WorldMap.columns + i) & 1) == 0 ? 0x70C050 : 0x68B848);
            g.fillRect((i % WorldMap.columns) * WorldMap.tileSize, (i / WorldMap.columns) * WorldMap.tileSize, WorldMap.tileSize, WorldMap.tileSize);
        }
        // the farm: plots in row 8 (yellow ripe, green growing, brown tilled), animals in row 11
        for (int i = 0; i < WorldMap.plots.size(); i++) {
            Plot p = (Plot) WorldMap.plots.elementAt(i);
            g.setColor(p.ripe ? 0xE0C020 : p.seeded ? 0x208020 : p.tilled ? 0x805020 : 0x404040);
            g.fillRect(32 + i * 20, 128, 16, 16);
            g.setColor(p.pests ? 0xFF0000 : p.dry ? 0xFFFFFF : 0x3060FF);
            g.fillRect(36 + i * 20, 132, 4, 4);
        }
        for (int i = 0; i < WorldMap.animals.size(); i++) {
            Pet p = (Pet) WorldMap.animals.elementAt(i);
            g.setColor(p.sick ? 0x80FF80 : p.hungry ? 0xFF8080 : 0xFFFFFF);
            g.fillArc(32 + i * 24, 176, 8 + 2 * p.level, 8 + 2 * p.level, 0, 360);
        }
        for (int i = 0; i < WorldMap.entities.size(); i++) {
            Avatar a = (Avatar) WorldMap.entities.elementAt(i);
            if (a == WorldMap.selectedAvatar) {
                g.setColor(0xFFFF00);
                g.drawArc(a.posX - 9, a.posY - 4, 18, 8, 0, 360);
            }
            a.paint(g);
        }
        g.translate(view.viewX, view.viewY);
        if (wapviphack1.sEffect) {
            // the game's effects: falling petals
            g.setColor(0xFFB0D0);
            for (int i = 0; i < 12; i++) {
                g.fillRect((i * 37 + GameState.frameCount) % GameState.screenWidth, (i * 53 + GameState.frameCount * 2) % GameState.screenHeight, 3, 3);
            }
        }
        g.setColor(0x000000);
        GameState.font.drawString(g, "Menu", 2, GameState.screenHeight - 14, 0);
        GameState.font.drawString(g, "Map " + WorldMap.mapId + " khu " + WorldMap.zone, GameState.screenWidth - 2, GameState.screenHeight - 14, 1);
    }
}
