// Stand-in for the game client's canvas (host): the frame loop, keys and pointer, the menu popup,
// the info box, and the calls into the mod where DESIGN.md names them.
package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.GameScreen;
import unnamed.GameText;
import unnamed.LoginScreen;
import unnamed.MenuBuilder;
import unnamed.MenuItem;
import unnamed.MenuScreen;
import unnamed.Panel;
import unnamed.SceneInfo;
import unnamed.WorldMap;
import unnamed.wapviphack1;

public final class GameState extends Canvas implements Runnable {
    public static GameState instance;
    public static GameState canvas;
    public static boolean[] keyHeld = new boolean[10];
    public static boolean[] keyPressed = new boolean[10];
    public static boolean[] keyReleased = new boolean[10];
    public static int screenWidth;
    public static int screenHeight;
    public static int touchMode = 0;
    public static int pointerX;
    public static int pointerY;
    private static int dragStartY;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static boolean pointerDragged;
    public static int tick;
    public static int lastKey;
    public static int frameCount;
    public static int overlayCount;
    public static GameText font = new GameText(0);
    public static GameText titleFont = new GameText(1);
    public static GameText playerFont = new GameText(1);
    public static GameText nameFont = new GameText(0);
    public static SceneInfo background = SceneInfo.getInstance();
    public static Panel highlight = new Panel();
    public static WorldMap obstacles = new WorldMap();
    public static Vector messageQueue = new Vector();
    public static Object popup;
    public static GameScreen currentScreen;
    public static MenuItem cancelItem = new MenuItem("Đóng", -1);
    public static String infoText;
    private static String waitingText;

    public GameState() {
        instance = this;
        canvas = this;
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
        LoginScreen.getInstance().show();
    }

    public void run() {
        while (true) {
            tick++;
            frameCount++;
            if (popup != null) {
                ((MenuScreen) popup).updateMenu();
            } else if (infoText != null) {
                if (isKeyPressed(5) || isKeyPressed(0) || isKeyPressed(1) || pointerReleased) {
                    infoText = null;
                }
            } else if (currentScreen != null) {
                currentScreen.update();
            }
            keyReleased = new boolean[10];
            pointerReleased = false;
            pointerPressed = false;
            repaint();
            serviceRepaints();
            try {
                Thread.sleep(MenuBuilder.speed);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void sizeChanged(int w, int h) {
        screenWidth = w;
        screenHeight = h;
    }

    protected void paint(Graphics g) {
        g.setClip(0, 0, screenWidth, screenHeight);
        if (currentScreen != null) {
            currentScreen.render(g);
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        if (popup != null) {
            ((MenuScreen) popup).paintMenu(g);
        }
        String box = waitingText != null ? waitingText : infoText;
        if (box != null) {
            Panel.drawBox(g, box);
        }
        wapviphack1.getInstance().draw(g);
        wapviphack1.chuchay(g);
    }

    private static int gameKey(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        if (keyCode == -6) {
            return 0;
        }
        if (keyCode == -7) {
            return 1;
        }
        switch (instance.getGameAction(keyCode)) {
            case UP:
                return 2;
            case DOWN:
                return 8;
            case LEFT:
                return 4;
            case RIGHT:
                return 6;
            case FIRE:
                return 5;
            default:
                return -1;
        }
    }

    public void keyPressed(int keyCode) {
        lastKey = keyCode;
        int k = gameKey(keyCode);
        if (k >= 0) {
            keyHeld[k] = true;
            keyPressed[k] = true;
        }
    }

    public void keyReleased(int keyCode) {
        int k = gameKey(keyCode);
        if (k >= 0) {
            keyHeld[k] = false;
            keyReleased[k] = true;
        }
    }

    protected void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        dragStartY = y;
        pointerPressed = true;
    }

    protected void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDragged = true;
    }

    protected void pointerReleased(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDragged = false;
        pointerReleased = true;
    }

    /** True once for each press of the game key k. */
    public static boolean isKeyPressed(int k) {
        boolean pressed = keyPressed[k];
        keyPressed[k] = false;
        return pressed;
    }

    public static void clearKeys() {
        keyHeld = new boolean[10];
        keyPressed = new boolean[10];
        keyReleased = new boolean[10];
    }

    public static boolean isPointerIn(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static int getDragDistance() {
        return dragStartY - pointerY;
    }

    public static void showMenu(String title, Vector items) {
        MenuScreen.getInstance().title = title;
        MenuScreen.getInstance().show(items, 0);
    }

    public static void closeMenu() {
        popup = null;
    }

    public static void showInfo(String text) {
        waitingText = null;
        infoText = text;
    }

    public static void showAlert(String text) {
        showInfo(text);
    }

    public static void showWaiting(String text) {
        waitingText = text;
    }

    public static void hideWaiting() {
        waitingText = null;
    }

    public static void setScreen(GameScreen screen) {
        currentScreen = screen;
        screen.onEnter();
    }

    public static void resetView() {
        popup = null;
        infoText = null;
        clearKeys();
    }

    public static void paintShade(Graphics g) {
        g.setColor(0x202040);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }

    public static String formatNumber(int value) {
        return Integer.toString(value);
    }
}
