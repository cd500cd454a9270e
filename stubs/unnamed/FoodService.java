// Stand-in for the game client's kitchen service (host).
package unnamed;

public class FoodService {
    private static FoodService instance;

    public static FoodService getInstance() {
        if (instance == null) {
            instance = new FoodService();
        }
        return instance;
    }

    public void cook(short dish) {
        NetClient.getInstance().send("COOK|" + dish);
    }
}
