package unnamed;

final class FeedAction implements MenuAction {

    private boolean option;

    public FeedAction(boolean option) {
        this.option = option;
    }

    public final void perform() {
    }
}
