// Stand-in for the game client's pet race (host): the six pets of the race.
package unnamed;

public class PetRace {
    private static PetRace instance;
    public Pet[] pets = new Pet[6];

    public static PetRace getInstance() {
        if (instance == null) {
            instance = new PetRace();
        }
        return instance;
    }
}
