// Stand-in for the game client's texts and resource names (host).
package unnamed;

public class Strings {
    public static String coinSuffix = " xu";
    public static String selectLabel = "Chọn";
    public static String reloadLabel = "Tải lại";
    public static String backLabel = "Trở về";
    public static String sendingText = "Đang gửi...";
    public static String loadingText = "Đang tải...";
    public static String loadFailedText = "Không tải được danh sách!";
    public static String listTitle = "Nạp tiền";
    public static String titlePrefix = "Xin chào";
    public static String listMenuResources = "/list.res";
    public static String keyResources = "/key.res";
}
