package unnamed;

final class JewelState {
    public static int jewelCount;
}
