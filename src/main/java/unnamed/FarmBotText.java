/*
 * Holds the Vietnamese user-facing text of a farm game helper as public static final strings and
 * string arrays, with no methods or logic. Related strings sit side by side by position: some
 * arrays pair a row of image file names with a row of labels, and some split a sentence into a
 * prefix and a suffix that go around a number. Nothing is looked up by key, so callers reach each
 * string by field name and index. Inserting or reordering entries shifts every later index.
 */
package unnamed;

public final class FarmBotText {
   public static final String[] greetingMessages = new String[]{
      "Dậy sơm thế?", "Chúc buổi sáng tốt lành!", "Trưa rùi kìa", "Online vui vẻ!", "Không học bài à =.=", "Không ngủ à?"};
   /**
    * Entries 8 and 9, and entries 10 and 11, are sentence halves whose edge spaces matter. A count
    * goes between them: 5 gives "Bạn đã trả lời đúng 5 câu hỏi tiếng Anh !".
    */
   public static final String[] autoReplyMessages = new String[]{
      "Bật auto trả lời",
      "Tắt auto trả lời",
      "Bật auto giúp đỡ",
      "Tắt auto giúp đỡ",
      "Auto trả lời đã khởi động",
      "Auto trả lời đã dừng lại",
      "Auto giúp đỡ đã khởi động",
      "Auto giúp đỡ đã dừng lại",
      "Bạn đã trả lời đúng ",
      " câu hỏi tiếng Anh !",
      "Bạn đã trả lời đúng ",
      " câu hỏi tiếng Việt !"
   };
   public static final String[] errorMessages = new String[]{
      "Bạn cần phải chỉ vào nhân vật muốn sao chép!", "Có lỗi xảy ra! Bạn có muốn thử lại không?", "Có lỗi xảy ra!"
   };
   public static final String[] dialogButtons = new String[]{"Đồng ý", "OK", "Có", "Không", "Hủy", "Bật", "Tắt"};
   /**
    * Entries 1 and 2 wrap a count, and the second half carries a newline. With 3 the dialog reads
    * "Đã bán 3 con!" and then "Vào cửa hàng mua thêm?" on a second line.
    */
   public static final String[] sellStatusMessages = new String[]{
      "Đang bán chờ xíu...", "Đã bán ", " con!\nVào cửa hàng mua thêm?", "Em còn nhỏ", "Bơm thuốc bổ đã", "Bye bye T.T", "Không có gì để bán!"
   };
   /**
    * Entry 0 is a lowercase token with no spaces, unlike the display labels after it. Entries 3
    * and 4 wrap a number of seconds: 10 gives "Tự động kết nối lại sau 10 giây".
    */
   public static final String[] smartAutoSettings = new String[]{"smartauto", "Smart Auto", "Đang kết nối lại", "Tự động kết nối lại sau ", " giây"};
   /**
    * Seventeen entries mix menu labels with prompts and error texts. Entry 13, "2.5.0diamond", has
    * the same shape as "2.5.0autoclick" in autoClickSettings, so both must keep their exact
    * spelling.
    */
   public static final String[] autoMenuOptions = new String[]{
      "Tắt Auto",
      "Bật Auto",
      "Reset bộ đếm",
      "kcx: +",
      "nhb: +",
      "Rương đồ đã đầy!",
      "Combo x",
      "Thời gian nghỉ (ms)",
      "Auto Menu",
      "Khu mua sắm",
      "Thời gian nghỉ không hợp lệ!",
      "Thời gian chờ (ms)",
      "Thời gian chờ không hợp lệ!",
      "2.5.0diamond",
      "Bỏ hết NHB",
      "Bỏ hết KCX",
      "Cài đặt"
   };
   /**
    * Row 0 has four image names and row 1 has six labels. The first four labels match the images
    * by position, and the last two labels have no image. Reading row 0 at index 4 or 5 throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final String[][] farmActionNames = new String[][]{
      {"sauco.png", "bonphan.png", "thuhoach.png", "gieohat.png"}, {"Diệt sâu cỏ", "Bón phân", "Thu hoạch", "Gieo hạt", "Tưới nước", "Làm đất"}
   };
   /**
    * Both rows hold seven entries in the same task order, row 0 for in-progress text and row 1 for
    * finished text. That order differs from farmActionNames. Row 0 entries 2 and 5 end in a space
    * so more text can follow.
    */
   public static final String[][] farmProgressMessages = new String[][]{
      {"Đang tưới nước...",
      "Đang làm đất...",
      "Đang gieo hạt ",
      "Đang diệt sâu cỏ...",
      "Đang thu hoạch...",
      "Đang bón phân ",
      "Đang chăm sóc tất cả..."},
      {"Đã tưới nước xong!",
      "Đã làm đất xong!",
      "Đã gieo hạt xong!",
      "Đã diệt sâu cỏ xong!",
      "Đã thu hoạch xong!\nGieo hạt luôn?",
      "Đã bón phân xong!",
      "Đã chăm sóc xong!"}
   };
   public static final String[] accountListOptions = new String[]{"listacc", "Thêm NV", "Chuyển NV"};
   public static final String farmTag = "farm";
   /**
    * The trailing space keeps the prefix apart from whatever text is appended after it.
    */
   public static final String unknownCommandPrefix = "Unknow Command ";
   public static final String switchZoneLabel = "Chuyển khu";
   public static final String switchMapLabel = "Chuyển map";
   public static final String[] buyLimitMessages = new String[]{"Mua tối đa 99 vật phẩm!", "Số lượng mua quá nhiều!"};
   public static final String[][] feedMenuNames = new String[][]{
      {"Không đói", "No bụng", "Hết thức ăn", "Chưa hỗ trợ"},
      {"Đang cho ăn...", "Đã cho ăn xong!", "Không cho ăn\nTất cả đều không đói", "Thức ăn không đủ!\nBạn có muốn mua thêm?"}
   };
   /**
    * Row 0 holds the AutoChat texts, with a long help text at index 4. Row 1 holds the three Auto
    * Kiss texts.
    */
   public static final String[][] autoChatSettings = new String[][]{
      {
         "AutoChat",
         "Cài đặt AutoChat",
         "Đặt nội dung",
         "Hướng dẫn",
         "*MA AUTO TROLL:\nSố 4: Oẳn tù tì\nSố 8: Pháo khói (1K Xu)\nSố 9: Pháo hoa (Đẹp) (1K Xu)\nSố 11: Cả khu nhảy tưng tưng và tím thâm mắt (50K Xu)\nSố 17: Ném bánh sinh nhật (2K Xu)\nSố 18: Pháo nổ (2K Xu)\nSố 20: Thả bóng bay (2K Xu)\nSố 21: Tâng bóng (1K Xu)\nSố 25: Hồi Phục 100% Sức Khỏe (2K Xu)\nSố 26: Thả lồng đèn (2K Xu)\nSố 30: Mưa sao băng (2K Xu)\nSố 44: Ném tuyết (2K Xu)\nSố 46: Pháo tài lộc (2,5K Xu)\nSố 47: Pháo hạnh phúc (1 Lượng)\nSố 48: Pháo Thịnh vượng (2 Lượng)\n\n*MA CHUYEN KHU:\nSố 0: Khu mặt trời\nSố 1: Khu quay số cũ\nSố 2: Khu đấu giá cũ\nSố 3: Khu ăn xin trái\nSố 4: Khu cưới clan\nSố 5: Khu ăn xin phải\nSố 6: Khu cô giáo\nSố 7: Khu thú nuôi cũ (Dưới khu cô giáo)\nSố 8: Khu hồ nước\nSố 9: Khu giải trí\nSố 10: Khu lễ đường\nSố 11: Khu bến xe công viên\nSố 12: Khu mua sắm\nSố 13: Khu câu cá\nSố 14: Khu cá rô\nSố 15: Khu cá lóc\nSố 16: Khu cá mập\nSố 17: Khu ngoại ô\nSố 18: Nhà tù\nSố 19: Khu trong lễ đường (Tổ chức đám cưới)\nSố 20: Nhà thị trưởng\nSố 21: Khu nhà ở\nSố 25: Nông trại",
         "Chuc mung nam moi/nFarmFan",
         "Đã khởi động AutoChat",
         "AutoChat đã dừng lại",
         "Thời gian nghỉ",
         "Lưu cài đặt thành công!",
         "Bộ gõ máy",
         "Bộ gõ game"
      },
      {"Cài đặt Auto Kiss", "Đã khởi động Auto Kiss", "Auto Kiss đã dừng lại"}
   };
   /**
    * Both rows have four entries, so each image lines up with the label at the same index.
    */
   public static final String[][] animalActionNames = new String[][]{
      {"choan.png", "chuabenh.png", "thuocbo.png", "ban.png"}, {"Cho ăn", "Chữa bệnh", "Thuốc bổ", "Bán"}
   };
   public static final String[] lineBreakPair = new String[]{"\n", "q"};
   public static final String logoutLabel = "Đăng xuất";
   public static final String waitMessage = "Chờ xíu...";
   /**
    * Five image names line up with five labels. The last pair is the sell-everything option.
    */
   public static final String[][] sellMenuNames = new String[][]{{"ga.png", "vit.png", "ca.png", "heo.png", "coin.png"}, {"Bán gà", "Bán vịt", "Bán cá", "Bán heo", "Bán tất cả"}};
   public static final String[] npcMessages = new String[]{
      "quyetdaik", "Thêm NPC thành công!", "Thêm NPC thành công!", "Xóa D.S NPC", "Danh sách NPC đã bị xóa!", "D.Sách NPC", "Thêm NPC"
   };
   public static final String feedCommandLabel = "Cho ăn mày";
   /**
    * Entry 1 ends with a space so a name can be appended after "Mua thêm giống".
    */
   public static final String[] outOfStockMessages = new String[]{
      "Kho đã hết giống!\nVào cửa hàng mua thêm?",
      "Hết giống rồi!\nMua thêm giống ",
      "Hết thuốc trừ sâu rồi!\nBạn có muốn mua thêm?",
      "Hết thuốc diệt cỏ rồi!\nBạn có muốn mua thêm?",
      "Kho đã hết phân bón\nBạn có muốn mua thêm?"
   };
   /**
    * Entry 12 describes the key schedule format, comma-separated code:seconds pairs that repeat in
    * a loop. In "-3:1,-4:5,-5:0", key -3 fires after 1 second, key -4 after 5 seconds, and key -5
    * at once, because entry 13 says 0 means press immediately. Entry 16 follows the same
    * versioned-token shape as entry 13 of autoMenuOptions.
    */
   public static final String[] autoClickSettings = new String[]{
      "Cài đặt Auto Click",
      "Đặt phím",
      "Mã phím:Thời gian (Nhiều mã cách nhau bằng dấu \",\"):",
      "Quãng nghỉ (milli giây):",
      "Phím điều khiển (bật/tắt):",
      "Mã phím:",
      "Ấn phím này sau (giây):",
      "Lưu",
      "Hủy",
      "Lấy mã phím",
      "- Phím điều khiển để Bật hoặc Tắt Auto. Mã phím thường dùng: Gọi = -10, (*) = 42, (#) = 35",
      "- Quãng nghỉ là thời dừng để chống lag tính bằng milli giây (1s = 1000ms).",
      "- Mã phím:Thời gian => VD: -3:1,-4:5,-5:0 nghĩa là nhấn phím sang trái (-3) sau 1 giây => 5 giây sau thì nhấn sang phải (-4) => rùi ngay lập tức nhấn OK (-5) => 1 giây sau quay lại nhấn sang trái (-3) ...cứ tiếp tục như vậy.",
      "Bằng 0 sẽ ấn ngay khi tới lượt phím này",
      "Lỗi!",
      "Không được để trống!",
      "2.5.0autoclick",
      "Lưu cài đặt AutoClick thành công!",
      "Nhấn phím để lấy mã...",
      "Auto Click đã dừng lại!",
      "Có lỗi xảy ra.\nCài đặt AutoClick không hợp lệ!",
      "Có lỗi xảy ra.\nVui lòng kiểm tra lại cài đặt AutoClick!",
      "AutoClick chưa được cài đặt!",
      "AutoClick đã kích hoạt!",
      "Cài đặt"
   };
   public static final String[] speedModOptions = new String[]{"modspeed", "Speed vs Light", "Tốc độ", "Ánh sáng"};
   /**
    * Row 0 entry 3 ends with a space for appended text. Row 1 alternates a cured message with an
    * out-of-medicine message for each illness before the tonic texts.
    */
   public static final String[][] treatMenuNames = new String[][]{
      {"Đang chữa bệnh...", "Đã chữa bệnh xong!", "Không con nào bị bệnh\nTất cả đều khỏe", "Đang bơm thuốc bổ ", "Đã bơm thuốc bổ xong!", "Tất cả đều khỏe\nKhông cần thuốc bổ"},
      {"Khỏi tiêu chảy",
      "Hết thuốc tiêu chảy",
      "Khỏi cúm",
      "Hết thuốc cúm",
      "Đã bơm thuốc",
      "Hết thuốc bổ!\nBạn có muốn mua thêm?",
      "Không đủ thuốc!\nBạn có muốn mua thêm?"}
   };
   public static final String[] harvestStatusMessages = new String[]{
      "Cây không có sâu cỏ!",
      "Tất cả cây đều khỏe!",
      "Cây đã đến giờ thu hoạch!\nThu hoạch ngay không?",
      "Không có gì để thu hoạch!",
      "Không có việc để làm!"
   };
   public static final String[][] mainMenuTitles = new String[][]{
      {"Cây trồng", "Vật nuôi", "Chăm sóc smart", "Chăm sóc"}, {"Cửa hàng", "Nhà kho", "Nhà bếp", "Gieo hạt lại", "Menu Team"}
   };
   /**
    * Entries 3 and 4 repeat as entries 5 and 6, so the two pairs can't be merged without shifting
    * later indexes. Entries 12 and 13 wrap a task name into a stop prompt. Entries 23 and 24 wrap
    * a task name into a start notice.
    */
   public static final String[] autoJewelMessages = new String[]{
      "Auto Jewel",
      "Mua Kim Cương Xanh!",
      "Mua Ngọc Huyền Bí!",
      "Bán Kim Cương Xanh",
      "Bán Ngọc Huyền Bí",
      "Bán Kim Cương Xanh",
      "Bán Ngọc Huyền Bí",
      "ghép Kim Cương Hi Vọng!",
      "ghép Kim Cương Tím!",
      "đổi Ngọc Huyền Bí bằng điểm chuyên cần!",
      "Có lỗi xảy ra!",
      "Dừng",
      "Đang auto ",
      "\nBạn có muốn dừng lại không?",
      "Bán K.C.X",
      "Bán N.H.B",
      "Mua K.C.X (Xu)",
      "Mua N.H.B (Xu)",
      "Mua K.C.X (Lượng)",
      "Mua N.H.B (Lượng)",
      "Ghép K.C.H.V",
      "Ghép K.C.T",
      "Đổi N.H.B",
      "Bắt đầu ",
      "\nNếu bạn ra khỏi Khu Mua Sắm auto sẽ tự động dừng lại!",
      "Đã nạp menu Auto Jewel\nVào menu tiện ích để sử dụng!"
   };
   /**
    * Entry 0 is a suffix with a leading space, placed after a count.
    */
   public static final String[] autoFishMessages = new String[]{
      " con", "Auto câu cá đã kích hoạt!", "Auto câu cá chưa được kích hoạt!", "Auto câu cá đã tắt!", "Bật AutoFish", "Auto Fish"
   };
   public static final String[] chatModeSettings = new String[]{"modchat", "Kiểu gõ TV", "Telex", "Vni", "Normal", "Lưu cài đặt thành công!"};
   public static final String[][] utilityMenuTitles = new String[][]{
      {"Tiện ích", "Auto chat", "Auto kiss", "Auto click"}, {"Sao chép", "Xem giờ", "Thức ăn", "Phòng game", "Đua thú"}
   };

   static {
      // Message sets built here but never used.
      String[] hackMessages = {"Đang hack chờ xíu...", "Hack thời gian thu hoạch thành công!", "Vừa hack rùi, hack gì nữa!"};
      // Both arrays are locals of the class initializer, so they can't be reached once it returns.
      // Reading them elsewhere would require making them fields.
      String[] careDoneMessages = {"No bụng", "Hết bệnh", "Khỏe mạnh", "Có cây trồng được thu hoạch\nGieo hạt luôn không?"};
   }
}
