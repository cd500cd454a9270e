package unnamed;

// 'Cửa hàng': the server sends the farm shop
final class MenuGroupAction implements MenuAction {

    public final void perform() {
        GameService.getInstance().sendRequest(25);
    }
}
