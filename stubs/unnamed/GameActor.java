// Stand-in for the game client's moving actor (host): position, motion and the chat bubble.
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameState;

public class GameActor extends Entity {
    public static final byte DIR_LEFT = 2;
    public int status;
    public int height;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public short elevation;
    public int velocityX;
    public int velocityY;
    public byte jumpVelocity;
    public int jumpPower = 6;
    public int jumpY;
    public int speed = 2;
    public byte mode;
    public byte direction;
    public int frame;
    public boolean hidden;
    public boolean climbing;
    public String nickname = "";
    public long[] money = new long[3];
    public TextBubble bubble;

    public String getName() {
        return nickname;
    }

    public void setPosition(int x, int y) {
        posX = targetX = x;
        posY = targetY = y;
    }

    /** A step the actor can take at once: within its reach and onto a free point. */
    public boolean canMove(int dx, int dy) {
        int reach = speed + 8;
        return MathUtil.abs(dx) <= reach && MathUtil.abs(dy) <= reach
                && !GameState.obstacles.isBlocked(posX + dx, posY + dy);
    }

    /** Heads for the point (dx, dy) away, at most speed a tick. */
    public void move(int dx, int dy) {
        velocityX = dx > speed ? speed : dx < -speed ? -speed : dx;
        velocityY = dy > speed ? speed : dy < -speed ? -speed : dy;
        targetX = posX + dx;
        targetY = posY + elevation + dy;
    }

    public void update() {
        if (bubble != null && --bubble.time <= 0) {
            bubble = null;
        }
    }

    /** Draws the chat bubble over the actor. */
    public void paint(Graphics g) {
        if (bubble != null) {
            int w = GameState.font.getWidth(bubble.text) + 6;
            int top = posY * Scale.factor - height - 34;
            g.setColor(0xFFFFFF);
            g.fillRoundRect(posX * Scale.factor - w / 2, top, w, 16, 6, 6);
            g.setColor(0x000000);
            GameState.font.drawString(g, bubble.text, posX * Scale.factor, top + 2, 2);
        }
    }
}
