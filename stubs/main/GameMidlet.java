// Stand-in for the game client's MIDlet (host): creates the canvas, starts the mod, connects,
// logs in and enters the world.
package main;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Avatar;
import unnamed.MenuBuilder;
import unnamed.NetClient;
import unnamed.Session;
import unnamed.wapviphack1;

public class GameMidlet extends MIDlet {
    public static final byte mode = 0;
    public static final String version = "2.5.0";
    public static GameMidlet instance;
    public static Avatar player;
    public static Status status = new Status();
    public static String[][] dataSources = {{"http://topup.example/list.txt", "/topup.txt"}};
    public static String[][][] menuNames = {{}};
    public static String[][][] menuValues = {{}};
    public static int[][][] menuCodes = {{}};

    public static final class Status {
        public byte energy = 100;
    }

    public GameMidlet() {
        instance = this;
    }

    protected void startApp() {
        if (GameState.instance != null) {
            return;
        }
        new GameState();
        Display.getDisplay(this).setCurrent(GameState.canvas);
        Display.getDisplay(this).callSerially(new Runnable() {
            public void run() {
                MenuBuilder.initModule();
            }
        });
        wapviphack1.getInstance().start();
        new Thread(GameState.instance).start();
        NetClient.getInstance().connect();
        Session.getInstance().login();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        NetClient.getInstance().close();
    }

    /** Reads a resource path or an http URL as UTF-8 text; null when it can't be read. */
    public static String loadText(String source) {
        try {
            InputStream in;
            HttpConnection c = null;
            if (source.startsWith("http")) {
                c = (HttpConnection) Connector.open(source);
                if (c.getResponseCode() != HttpConnection.HTTP_OK) {
                    return null;
                }
                in = c.openInputStream();
            } else {
                in = GameMidlet.class.getResourceAsStream(source);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            int ch;
            while ((ch = in.read()) != -1) {
                out.write(ch);
            }
            in.close();
            if (c != null) {
                c.close();
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
