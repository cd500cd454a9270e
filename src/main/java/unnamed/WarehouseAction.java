package unnamed;

final class WarehouseAction implements MenuAction {

    public final void perform() {
    }
}
