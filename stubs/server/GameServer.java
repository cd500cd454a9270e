// Stand-in for the game's server: a plain line server on loopback. It logs every request,
// answers login and map joins, keeps the players and a few plain avatars of each map (they wander
// now and then), relays positions and chat, and sends each line typed on its console to every
// client as a server message, e.g. "5|co.giao.tieng.anh|text" (chat) or "6|text" (info).
// Usage: GameServer [port] [webPort]; it starts the web stand-in on webPort as well.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import unnamed.GameData;
import unnamed.Recipe;

public class GameServer implements Runnable {
    public static PrintStream log = System.out;
    private final ServerSocket socket;
    private final Vector players = new Vector();
    private final Hashtable maps = new Hashtable();
    private final Random random = new Random();
    private int nextId = 100;

    /** A connected player, or a plain avatar of a map when out is null. */
    static final class Player {
        int id;
        String name = "";
        int map = -1;
        int zone;
        int x = 40;
        int y = 56;
        String items;
        int level = 1;
        int score;
        int[] stats = new int[3];
        String chest = "Áo đỏ x1;Mũ x2;Bánh mì x5";
        boolean seated;
        int[] gems = {7, 0, 0, 3};
        int jewels;
        /** The farm: plots of 7 values (id,pests,dry,ripe,seeded,fertilized,tilled), animals of 6
         *  (id,kind,level,hungry,sick,weak), and the stock of seeds, fertilizer, pesticide, food,
         *  medicine and tonic. */
        int[][] plots;
        Vector animals = new Vector();
        int[] stock = {3, 2, 2, 3, 1, 1};
        /** The kitchen's ingredients: item ids (below 100 items, from 100 foods) and counts. */
        int[] pantryIds = {5, 101, 102};
        int[] pantry = {2, 4, 4};
        long cookedAt;
        OutputStream out;
    }

    public GameServer(int port) throws Exception {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public static void main(String[] args) throws Exception {
        GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 19128);
        WebServer web = new WebServer(args.length > 1 ? Integer.parseInt(args[1]) : 19129);
        log.println("game server on " + server.getPort() + ", web stand-in on " + web.getPort());
        server.start();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = console.readLine()) != null) {
            server.broadcast(line);
        }
    }

    public void start() {
        Thread accept = new Thread(this);
        accept.setDaemon(true);
        accept.start();
        Thread wander = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    wander();
                }
            }
        });
        wander.setDaemon(true);
        wander.start();
    }

    public void run() {
        while (true) {
            try {
                final Socket client = socket.accept();
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        serve(client);
                    }
                });
                t.setDaemon(true);
                t.start();
            } catch (Exception e) {
                return;
            }
        }
    }

    /** Sends a line to every connected player. */
    public synchronized void broadcast(String line) {
        for (int i = 0; i < players.size(); i++) {
            send((Player) players.elementAt(i), line);
        }
    }

    private synchronized void sendToMap(Player from, String line) {
        for (int i = 0; i < players.size(); i++) {
            Player p = (Player) players.elementAt(i);
            if (p != from && p.map == from.map && p.zone == from.zone) {
                send(p, line);
            }
        }
    }

    private static void send(Player p, String line) {
        try {
            p.out.write((line + "\n").getBytes("UTF-8"));
            p.out.flush();
        } catch (Exception e) {
        }
    }

    private void serve(Socket client) {
        Player player = new Player();
        try {
            player.out = client.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                log.println("[" + (player.name.length() > 0 ? player.name : "?") + "] " + line);
                handle(player, line.split("\\|", -1));
            }
        } catch (Exception e) {
        }
        synchronized (this) {
            players.removeElement(player);
        }
        sendToMap(player, "7|" + player.id);
        log.println("[" + player.name + "] left");
    }

    private void handle(Player player, String[] f) {
        if (f[0].equals("LOGIN")) {
            synchronized (this) {
                player.id = nextId++;
                player.name = f[1];
                player.items = "1,3";
                players.addElement(player);
            }
            send(player, "1|" + player.id + "|" + player.name + "|50000|20|100|" + player.items);
        } else if (f[0].equals("JOIN")) {
            sendToMap(player, "7|" + player.id);
            player.map = Integer.parseInt(f[1]);
            player.zone = Math.max(0, Integer.parseInt(f[2]));
            send(player, "2|" + player.map + "|" + player.zone);
            Vector others = avatarsOf(player.map, player.zone);
            synchronized (this) {
                for (int i = 0; i < players.size(); i++) {
                    Player p = (Player) players.elementAt(i);
                    if (p != player && p.map == player.map && p.zone == player.zone) {
                        others.addElement(p);
                    }
                }
            }
            for (int i = 0; i < others.size(); i++) {
                send(player, describe((Player) others.elementAt(i)));
            }
            sendToMap(player, describe(player));
            if (player.map == 23) {
                send(player, "11|9");
            }
            if (player.map == 25) {
                farm(player);
            }
        } else if (f[0].equals("ACTION") && player.plots != null && Integer.parseInt(f[2]) >= 200) {
            work(player, Integer.parseInt(f[1]), Integer.parseInt(f[2]));
            farm(player);
        } else if (f[0].equals("REQ") && f[1].equals("25")) {
            send(player, "8|Cửa hàng|Hạt giống: 100 xu;Phân bón: 200 xu;Thuốc trừ sâu: 150 xu;Thức ăn: 50 xu;Thuốc: 300 xu");
        } else if (f[0].equals("REQ") && f[1].equals("26") && player.plots != null) {
            int[] s = player.stock;
            send(player, "8|Nhà kho|Hạt giống: " + s[0] + ";Phân bón: " + s[1] + ";Thuốc trừ sâu: " + s[2] + ";Thức ăn: " + s[3] + ";Thuốc: " + s[4] + ";Thuốc bổ: " + s[5]);
        } else if (f[0].equals("KITCHEN")) {
            send(player, "16|" + Math.max(0, (player.cookedAt - System.currentTimeMillis() + 999) / 1000) + "|" + join(player.pantryIds) + "|" + join(player.pantry));
        } else if (f[0].equals("COOK")) {
            cook(player, (Recipe) GameData.recipes.elementAt(Integer.parseInt(f[1]) - 1));
        } else if (f[0].equals("REQUEST") && f[1].equals("57") && player.map >= 13 && player.map <= 16) {
            player.stats[0]++;
            send(player, "-24|1");
        } else if (f[0].equals("ROOM")) {
            send(player, "6|" + room(player, f));
        } else if (f[0].equals("REQUEST") && player.map == 23 && Integer.parseInt(f[1]) >= 14 && Integer.parseInt(f[1]) <= 22) {
            int job = Integer.parseInt(f[1]);
            String gem = job % 2 == 0 ? "kim cương xanh" : "ngọc huyền bí";
            if (job >= 16 && job <= 19 && player.jewels >= 20) {
                send(player, "6|Rương đồ đã đầy!");
            } else if (job >= 16 && job <= 19) {
                player.jewels++;
                send(player, "6|Bạn nhận được 1 " + gem);
            } else {
                send(player, "6|Đã xong: " + (job < 16 ? "bán 1 " + gem : "đổi"));
            }
        } else if (f[0].equals("POS")) {
            player.x = Integer.parseInt(f[1]);
            player.y = Integer.parseInt(f[2]);
            sendToMap(player, "4|" + player.id + "|" + f[1] + "|" + f[2] + "|" + f[3]);
        } else if (f[0].equals("CHAT")) {
            sendToMap(player, "5|" + player.name + "|" + f[1]);
        } else if (f[0].equals("CMD") && f[1].equals("4")) {
            send(player, "8|Rương đồ|" + player.chest);
        } else if (f[0].equals("REQ") && f[1].equals("56")) {
            send(player, "8|Shop Cá|Cần câu: 500 xu;Mồi câu: 50 xu");
        } else if (f[0].equals("PETRACE")) {
            StringBuffer pets = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                pets.append(i == 0 ? "" : ";").append(500 + i).append(',').append(1 + random.nextInt(10));
            }
            send(player, "10|" + pets);
        } else if (f[0].equals("ATTACK")) {
            player.stats[1]++;
        } else if (f[0].equals("REQ") && Integer.parseInt(f[1]) >= 2 && Integer.parseInt(f[1]) <= 4) {
            int stat = Integer.parseInt(f[1]) - 2;
            send(player, "8|" + new String[]{"Top Câu Cá", "Top Cao Thủ", "Top Farm"}[stat] + "|" + top(stat));
        }
    }

    /** The game room: 1 join a table (room, table 1..20, password), 2 a free table, 4 sell, 5 combine. */
    private static String room(Player p, String[] f) {
        int command = Integer.parseInt(f[1]);
        if (command == 1 || command == 2) {
            p.seated = command == 2 || Integer.parseInt(f[3]) <= 20;
            return p.seated ? "Đã vào bàn chơi" : "Có lỗi xảy ra";
        }
        if (!p.seated || command < 4) {
            return command < 4 ? "Đã đóng rương" : "Có lỗi xảy ra";
        }
        int[] g = p.gems;
        if (command == 4 && f[2].equals("1")) {
            return g[0] == 0 ? "Bạn đã hết kim cương xanh" : "Hàng trong kho: đã bán, còn " + --g[0] + " kim cương xanh";
        }
        if (command == 4) {
            return g[3] == 0 ? "Bạn đã hết ngọc" : "Hàng trong kho: đã bán, còn " + --g[3] + " ngọc huyền bí";
        }
        int from = f[2].equals("1") ? 0 : 1;
        if (g[from] < 3) {
            return from == 0 ? "Bạn phải có 3 viên kim cương xanh" : "Bạn phải có 3 viên kim cương hy vọng";
        }
        g[from] -= 3;
        g[from + 1]++;
        return "Hàng trong kho: đã ghép " + (from == 0 ? "kim cương hy vọng" : "kim cương tím");
    }

    /** Sends the player's farm, made on the first visit with a few needs here and there. */
    private void farm(Player p) {
        if (p.plots == null) {
            p.plots = new int[6][];
            for (int i = 0; i < 6; i++) {
                p.plots[i] = new int[]{700 + i, i % 3 == 0 ? 1 : 0, i % 2, i == 1 ? 1 : 0, i < 4 ? 1 : 0, 0, i < 4 ? 1 : 0};
            }
            for (int i = 0; i < 4; i++) {
                p.animals.addElement(new int[]{800 + i, i, 1 + i, i % 2 == 0 ? 1 : 0, i == 1 ? 1 : 0, i == 2 ? 1 : 0});
            }
        }
        StringBuffer text = new StringBuffer("13|");
        for (int i = 0; i < p.plots.length; i++) {
            text.append(i == 0 ? "" : ";").append(join(p.plots[i]));
        }
        send(p, text.toString());
        text = new StringBuffer("14|");
        for (int i = 0; i < p.animals.size(); i++) {
            text.append(i == 0 ? "" : ";").append(join((int[]) p.animals.elementAt(i)));
        }
        send(p, text.toString());
        send(p, "15|" + join(p.stock));
    }

    /** Cooks the dish when the pantry holds all its ingredients, and uses them up. */
    private static void cook(Player p, Recipe dish) {
        int[] left = (int[]) p.pantry.clone();
        for (int i = 0; i < dish.itemIds.length; i++) {
            for (int j = 0; j < p.pantryIds.length; j++) {
                if (p.pantryIds[j] == dish.itemIds[i]) {
                    left[j] -= dish.itemCounts[i];
                }
            }
        }
        for (int j = 0; j < left.length; j++) {
            if (left[j] < 0) {
                return;
            }
        }
        p.pantry = left;
        p.cookedAt = System.currentTimeMillis() + 3000;
    }

    private static String join(int[] values) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            text.append(i == 0 ? "" : ",").append(values[i]);
        }
        return text.toString();
    }

    /** A farm job on a plot (200 pests, 201 fertilize, 202 harvest, 203 seed, 204 water, 205 till)
     *  or an animal (300 feed, 301 treat, 302 tonic, 303 sell), using up the stock it takes. */
    private static void work(Player p, int id, int job) {
        int[] plot = null;
        for (int i = 0; i < p.plots.length; i++) {
            plot = p.plots[i][0] == id ? p.plots[i] : plot;
        }
        int[] animal = null;
        for (int i = 0; i < p.animals.size(); i++) {
            int[] a = (int[]) p.animals.elementAt(i);
            animal = a[0] == id ? a : animal;
        }
        int[] uses = {2, 1, -1, 0, -1, -1, 3, 4, 5, -1};
        int use = uses[job >= 300 ? job - 294 : job - 200];
        if (use >= 0 && p.stock[use] == 0 || (job >= 300 ? animal : plot) == null) {
            return;
        }
        if (use >= 0) {
            p.stock[use]--;
        }
        if (job == 200) {
            plot[1] = 0;
        } else if (job == 201) {
            plot[5] = 1;
        } else if (job == 202) {
            plot[3] = plot[4] = plot[5] = 0;
        } else if (job == 203) {
            plot[4] = 1;
        } else if (job == 204) {
            plot[2] = 0;
        } else if (job == 205) {
            plot[6] = 1;
        } else if (job == 303) {
            p.animals.removeElement(animal);
        } else {
            animal[job - 297] = 0;
        }
    }

    private static String describe(Player p) {
        return "3|" + p.id + "|" + p.name + "|" + p.x + "|" + p.y + "|" + p.items + "|" + p.level + "|" + p.score;
    }

    /** The ten best of the players and plain avatars by one of their counts, "name: count;" each. */
    private synchronized String top(int stat) {
        Vector all = (Vector) players.clone();
        for (Enumeration e = maps.elements(); e.hasMoreElements();) {
            Vector list = (Vector) e.nextElement();
            for (int i = 0; i < list.size(); i++) {
                all.addElement(list.elementAt(i));
            }
        }
        StringBuffer text = new StringBuffer();
        for (int rank = 1; rank <= 10 && !all.isEmpty(); rank++) {
            Player best = (Player) all.elementAt(0);
            for (int i = 1; i < all.size(); i++) {
                Player p = (Player) all.elementAt(i);
                if (p.stats[stat] > best.stats[stat]) {
                    best = p;
                }
            }
            all.removeElement(best);
            text.append(rank).append(". ").append(best.name).append(": ").append(best.stats[stat]).append(';');
        }
        return text.toString();
    }

    /** The plain avatars of a map's zone, made on first use. */
    private synchronized Vector avatarsOf(int map, int zone) {
        String key = map + "/" + zone;
        Vector list = (Vector) maps.get(key);
        if (list == null) {
            list = new Vector();
            for (int i = 0; i < 2; i++) {
                Player a = new Player();
                a.id = nextId++;
                a.name = (map == 3 || map == 5 ? "an.may." : "dan.") + map + "." + (i + 1);
                a.map = map;
                a.zone = zone;
                a.x = 120 + 60 * i;
                a.y = 120;
                a.items = i == 0 ? "2,3" : "1,3,4";
                a.score = random.nextInt(1000);
                a.level = 1 + a.score / 100;
                list.addElement(a);
            }
            maps.put(key, list);
        }
        return (Vector) list.clone();
    }

    /** Walks one plain avatar of each map with players to a free point nearby. */
    private synchronized void wander() {
        for (Enumeration e = maps.elements(); e.hasMoreElements();) {
            Vector list = (Vector) e.nextElement();
            Player a = (Player) list.elementAt(random.nextInt(list.size()));
            int x = Math.max(120, Math.min(300, a.x + random.nextInt(81) - 40));
            int y = Math.max(40, Math.min(200, a.y + random.nextInt(81) - 40));
            String move = "4|" + a.id + "|" + x + "|" + y + "|" + (x < a.x ? 2 : 0);
            a.x = x;
            a.y = y;
            for (int i = 0; i < players.size(); i++) {
                Player p = (Player) players.elementAt(i);
                if (p.map == a.map && p.zone == a.zone) {
                    send(p, move);
                }
            }
        }
    }
}
