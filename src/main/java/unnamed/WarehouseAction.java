package unnamed;

// 'Nhà kho': the server sends what the warehouse holds
final class WarehouseAction implements MenuAction {

    public final void perform() {
        GameService.getInstance().sendRequest(26);
    }
}
