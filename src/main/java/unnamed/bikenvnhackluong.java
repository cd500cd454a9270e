package unnamed;

final class bikenvnhackluong extends bikenvnhackxu {

    public bikenvnhackluong(boolean hidden) {
        super(2, "lượng");
    }
}
