// Stand-in for the game client's login screen (host): fire logs in with the current account, the
// menu key shows the login menu.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameState;

public class LoginScreen extends GameScreen implements MenuAction {
    private static LoginScreen instance;

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    public void show() {
        GameState.setScreen(this);
    }

    /** Logs in. */
    public void perform() {
        Session.getInstance().login();
    }

    public void update() {
        if (GameState.isKeyPressed(5)) {
            perform();
        } else if (GameState.isKeyPressed(0)) {
            Vector v = new Vector();
            v.addElement(new MenuItem("Đăng nhập", this));
            v.addElement(GameState.cancelItem);
            MenuBuilder.addThirdMenuItems(v);
            GameState.showMenu("Đăng nhập", v);
        }
    }

    public void render(Graphics g) {
        GameState.paintShade(g);
        g.setColor(0xFFFFFF);
        GameState.titleFont.drawString(g, "Đăng nhập", GameState.screenWidth / 2, 40, 2);
        GameState.font.drawString(g, Session.getInstance().account.getName(), GameState.screenWidth / 2, 70, 2);
        GameState.font.drawString(g, "Menu", 2, GameState.screenHeight - 14, 0);
    }
}
