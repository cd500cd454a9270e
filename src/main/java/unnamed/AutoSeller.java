package unnamed;

// Sends the game room's requests and keeps the last one, so that a failed step can be repeated
final class AutoSeller {
    private static AutoSeller instance;
    private int command;
    private int item;
    private String[] table;

    public static AutoSeller getInstance() {
        if (instance == null) {
            instance = new AutoSeller();
        }
        return instance;
    }

    // Joins a set table with its password
    public final void join(int room, int tableNo, String password) {
        table = new String[]{"" + room, "" + tableNo, password};
        command = 1;
        retry();
    }

    // command 2: a free table, 4: sell item (1 blue diamond, 2 mystic gem), 5: combine (1 hope, 2 purple)
    public final void step(int command, int item) {
        this.command = command;
        this.item = item;
        retry();
    }

    public final void retry() {
        if (command == 1) {
            GameController.getInstance().join(Integer.parseInt(table[0]), Integer.parseInt(table[1]), table[2]);
        } else {
            GameController.getInstance().sendCommand(command, item, wapviphack1.ruong ? 1 : 0);
        }
    }
}
