package unnamed;

// Opens one of the player's stores (4: the chest); the server sends what it holds
final class StorageAction implements MenuAction {
    private int store;

    public StorageAction(int store) {
        this.store = store;
    }

    public final void perform() {
        GameService.getInstance().sendCommand(store);
    }
}
