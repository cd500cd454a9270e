// Stand-in for the game client's menu action type (host).
package unnamed;

public interface MenuAction {
    void perform();
}
