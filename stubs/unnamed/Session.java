// Stand-in for the game client's session (host): the account in use and the login request.
package unnamed;

public class Session {
    private static Session instance;
    public GameActor account = new GameActor();
    public String password;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
            instance.account.nickname = System.getProperty("game.user", "player1");
            instance.password = System.getProperty("game.password", "123456");
        }
        return instance;
    }

    public void login() {
        if (!NetClient.getInstance().isConnected()) {
            NetClient.getInstance().connect();
        }
        NetClient.getInstance().send("LOGIN|" + account.getName() + "|" + password);
    }
}
