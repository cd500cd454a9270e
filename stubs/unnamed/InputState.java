// Stand-in for the game client's view and idle state (host).
package unnamed;

public class InputState {
    private static InputState instance;
    public int viewX;
    public int viewY;
    public int idleTime;

    public static InputState getInstance() {
        if (instance == null) {
            instance = new InputState();
        }
        return instance;
    }
}
