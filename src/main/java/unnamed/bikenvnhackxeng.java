package unnamed;

final class bikenvnhackxeng extends bikenvnhackxu {

    public bikenvnhackxeng(boolean hidden) {
        super(1, "xèng");
    }
}
