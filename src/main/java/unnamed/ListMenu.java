package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;
import main.GameState;

public final class ListMenu extends MenuScreen {
    public static ListMenu instance;
    public int selectedIndex;
    private Image cursorImage;
    private boolean expanded = false;
    private static int offsetTarget;
    private static int scrollOffset;
    private static int scrollVelocity;
    private static int pullForce;
    private static int maxScroll;
    private static int viewHeight;
    private static int clipX;
    private static int clipY;
    private int scanIndex = 0;
    private long lastTapTime;
    private int flingSpeed;
    private boolean dragging;
    private int dragStartOffset;
    private long frameCounter;
    private long dragStartFrame;
    private int dragStartY;

    public static ListMenu getInstance() {
        if (instance == null) {
            instance = new ListMenu();
            return instance;
        }
        return instance;
    }

    public final void onEnter() {
        super.onEnter();
        resetLayout();
        scanIndex = 0;
        if (leftCommand == null) {
            createButtons();
        }
        clampScroll();
    }

    public ListMenu() {
        ResourcePack.open(Strings.listMenuResources);
        cursorImage = ResourcePack.getImage("tp");
        ResourcePack.close();
        createButtons();
        MathUtil.seedRandom();
    }

    public final void handleAction(int action, int itemType) {
        switch (action) {
            case 0:
                if (expanded && subSelection > 0) {
                    GameState.showWaiting(Strings.sendingText);
                    PlayerScreen.getInstance().actionTime = System.currentTimeMillis();
                    PlayerScreen.getInstance().submit();
                    return;
                } else {
                    if (!expanded) {
                        expanded = true;
                        resetLayout();
                        subSelection = 1 + MathUtil.random(GameMidlet.menuNames[SaveData.getInstance().values[4]][selectedIndex].length - 1);
                        clampScroll();
                        return;
                    } else {
                        expanded = false;
                        return;
                    }
                }
            case 1:
                String text;
                // Try each data source in turn until one delivers text
                while (true) {
                    GameState.showWaiting(Strings.loadingText);
                    if (scanIndex >= GameMidlet.dataSources[SaveData.getInstance().values[4]].length) {
                        GameState.showAlert(Strings.loadFailedText);
                        scanIndex = 0;
                        return;
                    }
                    text = GameMidlet.loadText(GameMidlet.dataSources[SaveData.getInstance().values[4]][scanIndex]);
                    if (text != null) {
                        break;
                    }
                    scanIndex++;
                }
                // Sections are split by '*', lines by newline and fields by ':'
                String[] sections = GameState.font.split(text, "*");
                GameMidlet.menuCodes[SaveData.getInstance().values[4]] = new int[sections.length - 1][];
                GameMidlet.menuValues[SaveData.getInstance().values[4]] = new String[sections.length - 1][];
                GameMidlet.menuNames[SaveData.getInstance().values[4]] = new String[sections.length - 1][];
                for (int sectionIndex = 1; sectionIndex < sections.length; sectionIndex++) {
                    String[] lines = GameState.font.split(sections[sectionIndex], "\n");
                    GameMidlet.menuNames[SaveData.getInstance().values[4]][sectionIndex - 1] = new String[lines.length - 1];
                    GameMidlet.menuValues[SaveData.getInstance().values[4]][sectionIndex - 1] = new String[lines.length - 2];
                    GameMidlet.menuCodes[SaveData.getInstance().values[4]][sectionIndex - 1] = new int[lines.length - 2];
                    GameMidlet.menuNames[SaveData.getInstance().values[4]][sectionIndex - 1][0] = lines[0];
                    for (int lineIndex = 1; lineIndex < lines.length - 1; lineIndex++) {
                        String[] fields = GameState.font.split(lines[lineIndex], ":");
                        GameMidlet.menuNames[SaveData.getInstance().values[4]][sectionIndex - 1][lineIndex] = fields[0];
                        GameMidlet.menuValues[SaveData.getInstance().values[4]][sectionIndex - 1][lineIndex - 1] = fields[1];
                        fields[2] = fields[2].substring(0, fields[2].length() - 1);
                        GameMidlet.menuCodes[SaveData.getInstance().values[4]][sectionIndex - 1][lineIndex - 1] = Integer.parseInt(fields[2]);
                    }
                }
                ItemDatabase.rebuild();
                GameState.hideWaiting();
                resetLayout();
                return;
            case 2:
                expanded = false;
                selectedIndex = 0;
                subSelection = 0;
                PlayerScreen.getInstance().onEnter();
                return;
            default:
                return;
        }
    }

    public final void createButtons() {
        if (Strings.selectLabel == null) {
            return;
        }
        if (GameState.touchMode == 0) {
            leftCommand = new MenuItem(Strings.selectLabel, 0);
        }
        if (GameMidlet.mode == 0) {
            super.centerCommand = new MenuItem(Strings.reloadLabel, 1);
        }
        rightCommand = new MenuItem(Strings.backLabel, 2);
    }

    public final void resetLayout() {
        if (GameState.touchMode > 0) {
            scrolling = true;
        }
        int panelWidth = 176;
        if (176 > GameState.screenWidth) {
            panelWidth = GameState.screenWidth;
        }
        Panel.getInstance().setup(Strings.listTitle, panelWidth * Camera.scale, rowHeight * 6, 1);
        clipX = Panel.getInstance().x + 4;
        clipY = Panel.getInstance().y + Panel.titleHeight + Camera.margin;
        viewHeight = Panel.getInstance().height - (Panel.titleHeight + (Camera.margin << 1));
        maxScroll =
                (rowHeight * GameMidlet.menuNames[SaveData.getInstance().values[4]].length)
                + (expanded ? rowHeight * GameMidlet.menuNames[SaveData.getInstance().values[4]][selectedIndex].length : 0)
                - viewHeight;
        offsetTarget = 0;
        scrollOffset = 0;
        if (maxScroll < 0) {
            maxScroll = 0;
        }
    }

    public final void updateScroll() {
        if (flingSpeed != 0) {
            if (scrollOffset < 0 || scrollOffset > maxScroll) {
                flingSpeed -= flingSpeed / 4;
                scrollOffset += flingSpeed / 20;
                if (flingSpeed / 10 <= 1) {
                    flingSpeed = 0;
                }
            }
            if (scrollOffset < 0) {
                if (scrollOffset < -viewHeight / 2) {
                    scrollOffset = -viewHeight / 2;
                    offsetTarget = 0;
                    flingSpeed = 0;
                }
            } else if (scrollOffset > maxScroll) {
                if (scrollOffset > maxScroll + viewHeight / 2) {
                    scrollOffset = maxScroll + viewHeight / 2;
                    offsetTarget = maxScroll;
                    flingSpeed = 0;
                }
            } else {
                scrollOffset += flingSpeed / 10;
            }
            offsetTarget = scrollOffset;
            flingSpeed -= flingSpeed / 10;
            if (flingSpeed / 10 == 0) {
                flingSpeed = 0;
            }
        } else if (scrollOffset < 0) {
            offsetTarget = 0;
        } else if (scrollOffset > maxScroll) {
            offsetTarget = maxScroll;
        }
        // Ease the offset toward the target in 1/16 steps, keeping the remainder
        if (scrollOffset != offsetTarget) {
            pullForce = offsetTarget - scrollOffset << 2;
            scrollVelocity += pullForce;
            scrollOffset += scrollVelocity >> 4;
            scrollVelocity &= 0xf;
        }
        GameState.background.update();
    }

    private void setSelected(int newIndex) {
        selectedIndex = newIndex;
        if (selectedIndex >= GameMidlet.menuNames[SaveData.getInstance().values[4]].length) {
            selectedIndex = 0;
        }
        if (selectedIndex < 0) {
            selectedIndex = GameMidlet.menuNames[SaveData.getInstance().values[4]].length - 1;
        }
    }

    public final void setSubIndex(int index, boolean resetOnEdge) {
        subSelection = index;
        if (subSelection >= GameMidlet.menuNames[SaveData.getInstance().values[4]][selectedIndex].length || subSelection <= 0) {
            subSelection = 0;
            if (resetOnEdge) {
                expanded = false;
                resetLayout();
            }
        }
    }

    public final void update() {
        frameCounter += 1L;
        boolean needsLayout = false;
        if (GameState.isKeyPressed(8)) {
            needsLayout = true;
            if (!expanded) {
                setSelected(selectedIndex + 1);
            } else {
                setSubIndex(subSelection + 1, true);
            }
        } else if (GameState.isKeyPressed(2)) {
            needsLayout = true;
            if (!expanded) {
                setSelected(selectedIndex - 1);
            } else {
                setSubIndex(subSelection - 1, true);
            }
        }
        if (GameState.pointerPressed && GameState.isPointerIn(clipX, clipY, Panel.getInstance().width, viewHeight)) {
            GameState.pointerPressed = false;
            dragStartOffset = scrollOffset;
            dragging = true;
            lastTapTime = System.currentTimeMillis() / 10L;
        }
        if (dragging) {
            long elapsed = System.currentTimeMillis() / 10L - lastTapTime;
            int delta = GameState.getDragDistance();
            if (GameState.pointerDragged) {
                if (GameState.tick % 3 == 0) {
                    dragStartY = GameState.pointerY;
                    dragStartFrame = frameCounter;
                }
                flingSpeed = 0;
                int row = (offsetTarget + GameState.pointerY - clipY) / rowHeight;
                if (expanded) {
                    subSelection = row - selectedIndex;
                } else if (row >= 0 && row < GameMidlet.menuNames[SaveData.getInstance().values[4]].length) {
                    selectedIndex = row;
                }
                if (MathUtil.abs(delta) >= 20 * Camera.scale) {
                    scrolling = true;
                } else if (elapsed > 10L && elapsed < 20L) {
                    scrolling = false;
                }
                if ((offsetTarget = dragStartOffset + delta) < 0 || offsetTarget > maxScroll) {
                    offsetTarget = dragStartOffset + (delta / 2);
                }
                scrollOffset = offsetTarget;
            }
            if (GameState.pointerReleased && GameState.isPointerIn(clipX, clipY, Panel.getInstance().width, viewHeight)) {
                int frames = (int) (frameCounter - dragStartFrame);
                int dragDistance;
                if (MathUtil.abs(dragDistance = dragStartY - GameState.pointerY) > 40
                        && frames < 10
                        && offsetTarget > 0
                        && offsetTarget < maxScroll) {
                    flingSpeed = dragDistance / frames * 10;
                }
                dragStartFrame = -1L;
                if (Math.abs(delta) < 20 * Camera.scale) {
                    if (elapsed <= 10L) {
                        scrolling = false;
                    }
                    if (!scrolling) {
                        int targetRow = (offsetTarget + GameState.pointerY - clipY) / rowHeight;
                        if (expanded) {
                            if (targetRow - selectedIndex > 0
                                    && targetRow - selectedIndex
                               < GameMidlet.menuNames[SaveData.getInstance().values[4]][selectedIndex].length) {
                                subSelection = targetRow - selectedIndex;
                                handleAction(0, -1);
                            } else {
                                if (targetRow - selectedIndex <= 0) {
                                    expanded = false;
                                    subSelection = 0;
                                    selectedIndex = targetRow;
                                    needsLayout = true;
                                }
                                if (targetRow >= GameMidlet.menuNames[SaveData.getInstance().values[4]][selectedIndex].length + selectedIndex
                                        && targetRow
                                           < GameMidlet.menuNames[SaveData.getInstance().values[4]][selectedIndex].length
                                             - 1
                                             + GameMidlet.menuNames[SaveData.getInstance().values[4]].length) {
                                    expanded = false;
                                    subSelection = 0;
                                    selectedIndex = targetRow - GameMidlet.menuNames[SaveData.getInstance().values[4]][selectedIndex].length + 1;
                                    needsLayout = true;
                                }
                            }
                        } else if (targetRow >= 0 && targetRow < GameMidlet.menuNames[SaveData.getInstance().values[4]].length) {
                            selectedIndex = targetRow;
                            handleAction(0, -1);
                        }
                    }
                }
            }
        }
        if (GameState.pointerReleased) {
            dragging = false;
        }
        if (needsLayout) {
            clampScroll();
        }
        super.update();
    }

    private void clampScroll() {
        offsetTarget = (selectedIndex + (expanded ? subSelection : 0)) * rowHeight - viewHeight / 2 + rowHeight / 2;
        if (offsetTarget < 0) {
            offsetTarget = 0;
        }
        if (offsetTarget > maxScroll) {
            offsetTarget = maxScroll;
        }
    }

    public final void render(Graphics graphics) {
        GameState.background.paint(graphics);
        GameState.background.paintOverlay(graphics);
        GameState.paintShade(graphics);
        Panel.getInstance().paint(graphics);
        GameState.titleFont.drawString(
                graphics,
                Strings.titlePrefix + ", " + PlayerScreen.getInstance().player.getName(),
                Panel.getInstance().x + Panel.getInstance().width / 2,
                Panel.getInstance().y - Camera.titleGap,
                2);
        graphics.translate(clipX, clipY);
        graphics.setClip(0, 0, Panel.getInstance().width - 9, Panel.getInstance().height - (Panel.titleHeight + (Camera.margin << 1)));
        graphics.translate(0, -scrollOffset);
        if (!scrolling) {
            GameState.highlight.paint(
                    graphics,
                    2 * Camera.scale,
                    selectedIndex * rowHeight + (expanded ? subSelection * rowHeight : 0),
                    Panel.getInstance().width - 8 - 4 * Camera.scale,
                    rowHeight);
        }
        int y = (rowHeight - Camera.fontHeight) / 2;
        for (int index = 0; index < GameMidlet.menuNames[SaveData.getInstance().values[4]].length; index++) {
            GameState.font.drawString(
                    graphics,
                    GameMidlet.menuNames[SaveData.getInstance().values[4]][index][0],
                    24 * Camera.scale,
                    y,
                    0);
            Panel.icons.drawFrame(0, 14 * Camera.scale, y + (Camera.fontHeight / 2), 5, 3, graphics);
            y += rowHeight;
            if (expanded && selectedIndex == index) {
                for (int subIndex = 1;
                     subIndex < GameMidlet.menuNames[SaveData.getInstance().values[4]][index].length;
                     subIndex++) {
                    GameState.font.drawString(
                            graphics,
                            GameMidlet.menuNames[SaveData.getInstance().values[4]][index][subIndex],
                            36 * Camera.scale,
                            y,
                            0);
                    wapviphack1.getInstance().paint(graphics);
                    graphics.drawImage(
                            cursorImage, 24 * Camera.scale, y + (Camera.fontHeight / 2), Graphics.HCENTER | Graphics.VCENTER);
                    y += rowHeight;
                }
            }
        }
        super.render(graphics);
    }
}
