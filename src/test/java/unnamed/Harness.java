package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.GameState;
import org.microemu.app.Headless;
import server.GameServer;
import server.WebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Starts the server stand-ins and the MIDlet headless, once a test JVM, and drives the program. */
public final class Harness {
    public static GameServer server;
    public static WebServer web;
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static int mark;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        GameServer.log = new PrintStream(log, true, "UTF-8");
        server = new GameServer(0);
        server.start();
        web = new WebServer(0);
        System.setProperty("game.server", "127.0.0.1:" + server.getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + web.getPort());
        Headless.main(new String[]{"--device", "org/microemu/device/default/phone.xml", "--appclassloader", "system", "--rms", "memory", "main.GameMidlet"});
        assertEquals(MenuBuilder.getTitle(), ((Alert) shown(Alert.class)).getString());
        waitFor("the world", () -> GameState.currentScreen == WorldScreen.instance && GameState.popup == null);
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + " (info: " + GameState.infoText + ")\n" + serverLog(), System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    public static String serverLog() {
        try {
            return log.toString("UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many times the server stand-in has logged the request. */
    public static int count(String request) {
        String log = serverLog();
        return (log.length() - log.replace(request, "").length()) / request.length();
    }

    /** Waits until the server stand-in has logged the request since the last menu was opened. */
    public static void expectRequest(String request) throws InterruptedException {
        waitFor("request " + request, () -> serverLog().indexOf(request, mark) != -1);
    }

    /** Presses a game key once, as the canvas does (0 left soft, 1 right soft, 5 fire). */
    public static void press(int key) throws InterruptedException {
        GameState.infoText = null;
        GameState.keyPressed[key] = true;
        waitFor("key " + key + " taken", () -> !GameState.keyPressed[key]);
    }

    /** Opens the world menu and returns its items. */
    public static Vector openMainMenu() throws InterruptedException {
        return openMenu(0);
    }

    /** Presses a soft key until its menu opens (a server text arriving meanwhile takes a press). */
    public static Vector openMenu(int key) throws InterruptedException {
        Display display = Display.getDisplay(GameMidlet.instance);
        display.setCurrent(GameState.canvas);
        waitFor("the game", () -> display.getCurrent() == GameState.canvas);
        GameState.closeMenu();
        mark = serverLog().length();
        waitFor("the menu", () -> {
            if (GameState.popup == null && !GameState.keyPressed[key]) {
                GameState.infoText = null;
                GameState.keyPressed[key] = true;
            }
            return GameState.popup != null;
        });
        return MenuScreen.getInstance().items;
    }

    /** Chooses the entry of the open menu with this label. */
    public static MenuItem choose(String label) throws InterruptedException {
        Vector items = MenuScreen.getInstance().items;
        for (int i = 0; i < items.size(); i++) {
            if (((MenuItem) items.elementAt(i)).label.equals(label)) {
                MenuScreen.getInstance().choose(i);
                return (MenuItem) items.elementAt(i);
            }
        }
        throw new AssertionError("no menu item " + label + " in " + labels(items));
    }

    public static Vector labels(Vector items) {
        Vector labels = new Vector();
        for (int i = 0; i < items.size(); i++) {
            labels.addElement(((MenuItem) items.elementAt(i)).label);
        }
        return labels;
    }

    /** Opens 'Menu Vip' and chooses the entry with this label. */
    public static MenuItem menuVip(String label) throws InterruptedException {
        openMainMenu();
        choose("Menu Vip");
        return choose(label);
    }

    /** Fills the first field of the form that the item's action shows, and saves it. */
    public static void fillForm(MenuItem item, String value) throws InterruptedException {
        Form form = (Form) shown(Form.class);
        ((TextField) form.get(0)).setString(value);
        ((CommandListener) item.action).commandAction(wapviphack3.save, form);
    }

    /** What the phone shows, waiting for a screen of this class. */
    public static Displayable shown(Class kind) throws InterruptedException {
        Display display = Display.getDisplay(GameMidlet.instance);
        waitFor(kind.getName(), () -> kind.isInstance(display.getCurrent()));
        return display.getCurrent();
    }

    /** Waits until the info box shows this text. */
    public static void expectInfo(String text) throws InterruptedException {
        waitFor("info " + text, () -> text.equals(GameState.infoText));
        GameState.infoText = null;
    }

    /** Lets the server stand-in report an avatar beside the player, and selects it. */
    public static Avatar selectNewAvatar(int id, String name) throws InterruptedException {
        server.broadcast("3|" + id + "|" + name + "|60|56|2,3|3|250");
        waitFor(name, () -> WorldMap.findAvatar(id) != null);
        WorldScreen.select(WorldMap.findAvatar(id));
        return WorldMap.findAvatar(id);
    }

    public static Avatar player() {
        return GameMidlet.player;
    }
}
