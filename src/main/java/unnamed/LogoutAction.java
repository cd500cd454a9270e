package unnamed;

final class LogoutAction implements MenuAction {

    public final void perform() {
        NetClient.getInstance().close();
        LoginScreen.getInstance().show();
    }
}
