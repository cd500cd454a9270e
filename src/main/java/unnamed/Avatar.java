/*
 * Drives one character on the world map. Each tick, update() advances the lightning arcs, retries
 * item sorting, removes the avatar once it is flagged and has stopped, and steps along a computed
 * path. It then calls updateState(), which moves toward targetX/targetY, consumes waypoints,
 * resolves paired interactions, applies velocity and jump physics, and feeds chat bubbles.
 * handleInput() turns held keys into velocity for the local player and reports positions through
 * ActionQueue, while paint() culls the avatar and draws its shadow, items, labels and effects. A
 * path needs destination set before startPathTo(), which allocates the search arrays and runs
 * computePath(). Everything leans on shared static state in WorldMap, GameState, ActionQueue and
 * GameMidlet.player.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.GameState;

/**
 * The mode field picks the walkFrames row and drives movement. The code here sets 0 when standing,
 * 1 while a step is under way and 10 during a jump. Modes 2, 13 and 4 are tied to tiles 79/81/54,
 * 92 and 67, and mode 14 is undone by finishSpecial.
 */
public final class Avatar extends GameActor {

    /**
     * Index 0 holds the value shown in displayText, index 2 is written by setRank, and index 3
     * replaces index 0 in the display getter and setter while ActionQueue.useAltValue is set.
     */
    public int[] values = {0, -1, 0, 0};

    /**
     * Rebuilt only by setValue, from values[0] plus Strings.coinSuffix.
     */
    public String displayText = "";

    /**
     * Column into walkFrames. It starts at a random column in the constructor, and updateState
     * advances it and wraps it back to 0 after 9.
     */
    private byte animFrame;
    /**
     * One row per mode value and ten columns per animFrame step. Rows 0, 1 and 14 show frame 0 for
     * columns 0-4, then frame 1 or 2 for columns 5-9. The other rows hold a single frame.
     */
    private static byte[][] walkFrames = {
            {0,0,0,0,0,1,1,1,1,1},
            {0,0,0,0,0,2,2,2,2,2},
            {3,3,3,3,3,3,3,3,3,3},
            {4,4,4,4,4,4,4,4,4,4},
            {5,5,5,5,5,5,5,5,5,5},
            {6,6,6,6,6,6,6,6,6,6},
            {7,7,7,7,7,7,7,7,7,7},
            {8,8,8,8,8,8,8,8,8,8},
            {9,9,9,9,9,9,9,9,9,9},
            {10,10,10,10,10,10,10,10,10,10},
            {11,11,11,11,11,11,11,11,11,11},
            {12,12,12,12,12,12,12,12,12,12},
            {13,13,13,13,13,13,13,13,13,13},
            {14,14,14,14,14,14,14,14,14,14},
            {0,0,0,0,0,1,1,1,1,1}};
    /**
     * Shapes the cooldown refill in updateState as 10 + random(70) / (level + 1). At level 0 the
     * random part spans the full 70, at level 6 it is a seventh of that. The value -1 would divide
     * by zero.
     */
    public byte level;

    // horizontal label offset for each facing direction
    private static byte[] facingOffsets = {-3, 0, 1};

    /**
     * Equipped entries, drawn in list order so later ones cover earlier ones. addItem creates the
     * list on first use. paintAt checks it for null, but paint, sortItems, replaceItem, equipItem
     * and removeUnusable call size() on it directly.
     */
    public Vector itemRefs;
    /**
     * ActionEvents applied one at a time. In update, the first event whose time equals queueTimer
     * sets spriteId and is removed.
     */
    public Vector pendingActions;
    /**
     * PathNode queue consumed one node per arrival in updateState. A node with x and y both -1,
     * queued by setMode, switches mode in place. Any other node moves the avatar, and its action
     * becomes the facing.
     */
    public Vector waypoints = new Vector();
    /**
     * Extra vertical draw offset, negative to lift the sprite. It is set to -6 or -10 by the tile
     * types in setMode, tryEnterTile and updateState, and reset to 0 whenever mode is 0.
     */
    public byte jumpOffset;
    /**
     * Together with targetId, names the two avatars of a paired interaction, with -1 for none.
     * Only the avatar whose id equals partnerId runs the state switch in updateState.
     */
    public int partnerId;
    public int targetId;
    public int actionCode;
    public String tag;
    public String name;
    public int score;
    public boolean flagged;
    /**
     * Once set, update removes the avatar from WorldMap as soon as it has no waypoints and stands
     * on its target. While an event is active, the event host and guest are kept.
     */
    public boolean remove = false;
    public byte slot = -1;
    /**
     * Upper bound for idleTimer: idle jumps repeat every 6 ticks until idleTimer passes this
     * value.
     */
    private byte lifeTime;
    /**
     * Percent of progress inside scoreLevel, written by setScore.
     */
    public byte levelPercent;
    public byte tier;
    public byte rank;
    /**
     * Facing restored when the waypoint queue empties, and set directly by waypoint actions.
     */
    public byte lastFacing;
    public short scoreLevel;
    /**
     * Set when sortItems meets an item whose loadState is -1 or fails with an exception. update
     * then calls sortItems again on frames where frameCount % 20 == 10.
     */
    private boolean dirty = false;
    /**
     * When true and state is -5, updateState first offers the next step to tryEnterTile and drops
     * the path if a tile is entered.
     */
    private boolean pathing = false;
    /**
     * 0 is idle and -5 is following a path. -2 and 11 start timed effects with partner. -3, 9 and
     * 12 are paired actions resolved by the partnerId avatar.
     */
    public int state = 0;
    /**
     * -1 disables idle jumping. startJump starts it at 0, and movement keys and startPathTo reset
     * it to -1.
     */
    public int idleTimer = -1;
    /**
     * Ticks a left or right key has been held. Steps begin only once it exceeds 2, so a press
     * against the current facing first turns the avatar for three ticks. A press in the facing
     * direction jumps straight to 3 and moves at once.
     */
    private int keyCounter = 0;
    /**
     * Item id that replaces the category-40 item when drawn. The value 4 keeps the equipped item
     * and is also the sprite shown on the off phase of a blink.
     */
    public short spriteId = 4;
    public short blinkCounter = 0; // sprite blink timer
    public short baseSpriteId; // sprite restored between blinks
    /**
     * Nickname width measured with playerFont, even for avatars whose label is drawn with
     * nameFont. It places the side icons in paintLabels.
     */
    private short nameWidth;
    /**
     * Decremented every updateState and refilled once it reaches 0 or below. paint draws item 606
     * over the category-40 item while this is below 1 + level and spriteId is 4.
     */
    private short cooldown;
    /**
     * Last item taken off by removeUnusable, or the id given to setDropItem.
     */
    public short dropItemId = -1;
    public short capacity;
    public short leftIcon = -1;
    /**
     * Ticks the partnerId avatar waits before resolving a paired state.
     */
    public short actionDelay;
    /**
     * For the local player while climbing, elevation is clamped so it never goes below
     * -maxOffsetY.
     */
    public short maxOffsetY = 0;
    public short rightIcon = -1;
    public short topIcon = -1;
    private int moveAngle = 0;
    public byte overlayIcon = -1;
    public boolean frozen;
    public static SpriteSet overlaySprites;
    public byte poseIndex = 0;
    public byte jumpLock = -1;
    public short maxHealth = 1000;
    public short respawnTime = 300;
    public short killCount = 0;
    public short deathCount = 0;
    public short stopDistance = 1000;
    public short sightRange = 1000;
    public short ammo;
    /**
     * Height of the waypoint being walked. Climbing ends on arrival only when it is 0.
     */
    private short pathOffset;
    /**
     * Other avatar in a -2 or 11 effect. Effects start only when it is non-null, and it is cleared
     * together with effectTimer reaching 0, so the end-of-effect code can dereference it.
     */
    public Avatar partner;
    public static SpriteSet effectSprites;
    public static SpriteSet lightningSprites;
    /**
     * Countdown for the partner effect: 20 ticks for state -2 and 30 for state 11.
     */
    private byte effectTimer = 0;
    /**
     * Three rising arcs, created when a state-11 effect starts and dropped when effectTimer ends.
     */
    private ArcEffect lightningEffect;
    /**
     * Shown as a bubble one line per 40 ticks, picked by chatIndex / 40. Avatars with id >=
     * 2000000000 loop forever, while others clear the array after the last line.
     */
    public String[] chatLines;
    private int chatIndex;

    /**
     * Ticks since the last pending action was applied, compared against each ActionEvent.time.
     */
    public short queueTimer = 0;
    /**
     * Per-tile search grid indexed [column][row], marking cells that are blocked or already
     * queued. It is non-null once allocPathArrays has run, and clearPath drops it for avatars
     * other than the player.
     */
    public boolean[][] reachable;
    /**
     * Breadth-first queue of tiles packed as (row << 8) + column, so columns must stay below 256.
     * Example: column 5, row 3 packs to 3 * 256 + 5 = 773.
     */
    private short[] openList;
    /**
     * cameFrom[i] is the packed tile that openList[i] was reached from.
     */
    private short[] cameFrom;
    /**
     * Path in reverse: index 0 is the last tile queued and the highest used index is the start
     * tile.
     */
    private short[] pathNodes;
    /**
     * Index of the next pathNodes entry to walk. update counts it down on each arrival, and -1
     * means no path.
     */
    public int pathLength = 0;
    /**
     * Goal in scaled screen coordinates, later divided by Camera.scale or by tileSize *
     * Camera.scale. It must be set before startPathTo.
     */
    public PathNode destination;

    public final int getValue(){
        return   values[0];
    }
    public final void setValue(int value){
        this.values[0] = value;
        // Unlike setDisplayValue, this refreshes displayText.
        this.displayText = GameState.formatNumber(this.values[0])+Strings.coinSuffix;
    }
    public final int getDisplayValue(){
        // The same flag switches setDisplayValue, so the alternate value is read and written as a
        // pair.
        if(ActionQueue.useAltValue)
            return values[3];

        return values[0];
    }
    public final void setDisplayValue(int value){
        if(ActionQueue.useAltValue)
            values[3] = value;
        else
            this.values[0] = value;
    }
    public final void setRank(int value){
        this.values[2] = value;
    }

    public Avatar(){
        // The 42-unit height is used by paintLabels to place the name above the sprite.
        super.status = 0;
        height = 42;
        // Starting at a random column offsets walk cycles between avatars created together.
        animFrame = (byte)MathUtil.random(9);
        lifeTime = (byte)(MathUtil.random(30) + 10);
    }

    public final void paint(Graphics graphics){
        // This runs before the visibility test below, so wapviphack1 paints even when this avatar
        // is skipped.
        wapviphack1.getInstance().paint(graphics);

        // The avatar is skipped when its posX ± 15, times Scale.factor, falls outside the view,
        // when it is hidden, or when overlays are open on the LocalPlayer screen. Example with
        // factor 2, viewX 100 and posX 30: (30 + 15) * 2 = 90 < 100, so nothing is drawn.
        if((((((this.posX + 15) * Scale.factor) < InputState.getInstance().viewX) || (((this.posX -15) * Scale.factor)  > (InputState.getInstance().viewX + GameState.screenWidth))) || this.hidden) || ((GameState.overlayCount >0)  && (GameState.currentScreen == LocalPlayer.getInstance()))) {
            return;
        }
        if (this.mode != 14) {
            // The shadow is shifted 2 units toward the back of the sprite: +2 when facing left, -2
            // otherwise.
            graphics.drawImage(WorldMap.shadowImage, ((this.posX + (this.direction == GameActor.DIR_LEFT ? 2 : -2)) * Scale.factor), (this.posY - 1) * Scale.factor, Graphics.HCENTER | Graphics.VCENTER);
        }
        int count = itemRefs.size();
        boolean sodaYellow = false;

        for(int i =0;i<count;i++){
            ItemDef itemDef;
            // In mode 14 only categories 30, 40 and 50 are drawn. Entries with no ItemDef are
            // skipped.
            if(((itemDef = ItemDatabase.getItem(((InventoryEntry)itemRefs.elementAt(i)).itemId)) != null)
                    && ((mode != 14) || (itemDef.category == 30) || (itemDef.category == 40) || (itemDef.category == 50))){
                if (itemDef.category == 40) {
                    // A spriteId other than 4 swaps the category-40 item for the item with that
                    // id. Otherwise the cooldown window flags item 606 to be drawn right after it.
                    if (this.spriteId != 4) {
                        itemDef = ItemDatabase.getItem(this.spriteId);
                    } else if (((this.spriteId == 4) || (this.spriteId == 6)) && (this.cooldown < (1 + this.level))) {
                        sodaYellow = true;
                    }
                }

                // On maps 24 and 53 only basic categories and category 52 are drawn. The same
                // filter is applied again to item 606 below.
                if (((WorldMap.mapId != 24) && (WorldMap.mapId != 53)) ||  ((ItemDatabase.isBasicCategory(itemDef.category)) || (itemDef.category == 52))) {
                    itemDef.paint(graphics, frame, (this.posX * Scale.factor), ((this.posY + jumpY + this.jumpOffset + this.elevation) * Scale.factor), this.direction);
                    if (sodaYellow) {
                        sodaYellow = false;
                        itemDef = ItemDatabase.getItem((short) 606);
                        if(((WorldMap.mapId != 24) && (WorldMap.mapId != 53)) ||  ((ItemDatabase.isBasicCategory(itemDef.category)) || (itemDef.category == 52))) {
                            itemDef.paint(graphics, frame, (this.posX * Scale.factor), ((this.posY + jumpY + this.jumpOffset + this.elevation) * Scale.factor), this.direction);
                        }
                    }
                }
            }
        }

        // Labels are drawn when options[0] is 0 or this avatar is selected, and never on map 24.
        // They start one text line above the feet.
        if (((CityData.getInstance().options[0] == 0) ||
                (this == WorldMap.selectedAvatar)) && (WorldMap.mapId != 24)) {
            this.paintLabels(graphics,
                    (this.posX * Scale.factor),
                    ((this.posY + this.elevation) * Scale.factor - Camera.lineHeight));
        }

        if (this.lightningEffect != null) {
            ArcEffect effect = this.lightningEffect;
            for (int k = 0; k < 3; k++) {
                // frame[k] runs 0-5, so dividing by 3 shows each of two sprite frames for three
                // ticks.
                lightningSprites.drawFrame(effect.frame[k] / 3, (effect.originX + effect.offsetX[k]) * Camera.scale, (effect.originY + effect.offsetY[k]) * Camera.scale, 0, 3, graphics);
            }
        }

        if ((this.effectTimer > 0) && (this.state == -2)) {
            // During a state -2 effect the sprite toggles between frames 0 and 1 every three
            // frames, drawn half the height above the feet.
            effectSprites.drawFrame((((GameState.frameCount % 6) >= 3) ? 0 : 1), (this.posX * Scale.factor), ((this.posY * Scale.factor) - this.height / 2), 0, 3, graphics);
        }
        // GameActor's paint runs last, over everything drawn here.
        super.paint(graphics);
    }

    /**
     * Draws at fixed pixel coordinates with no culling, no mode or map filters and no item 606
     * overlay. It tolerates a null itemRefs.
     */
    public final void paintAt(Graphics graphics, int x, int y, boolean showName){
        graphics.drawImage(WorldMap.shadowImage, (x + (this.direction == GameActor.DIR_LEFT ? 2 : -2)), (y - 1), Graphics.HCENTER | Graphics.VCENTER);

        if (this.itemRefs != null) {
            int count = itemRefs.size();
            for(int i =0;i<count;i++){
                ItemDef itemDef;
                if ((itemDef = ItemDatabase.getItem(((InventoryEntry)itemRefs.elementAt(i)).itemId)) != null) {
                    if (itemDef.category == 40 && this.spriteId != 4) {
                        itemDef = ItemDatabase.getItem(this.spriteId);
                    }
                    itemDef.paint(graphics, frame, x, y, this.direction);
                }
            }
        }

        if (showName) this.paintLabels(graphics, x, y - Camera.lineHeight);
        super.paint(graphics);
    }

    public final void paintLabels(Graphics graphics,int x, int y){
        int adjXOffset = 0;
        // Label top is the anchor minus the sprite height, moved with jumpY and jumpOffset, so
        // labels rise with a jump. Both are in world units and scaled here.
        int adjYOffset = (y - (this.height * Scale.factor)) + ((this.jumpY + this.jumpOffset) * Scale.factor);

        if (this.leftIcon != -1) {
            // A left icon shifts the name 7 units right to make room for it.
            adjXOffset = 7;
            ItemDatabase.drawIcon(graphics, this.leftIcon, (x + (Avatar.facingOffsets[this.direction] * Scale.factor)) - (this.nameWidth / 2), adjYOffset + (Camera.lineHeight / 2), 3);
        }

        // facingOffsets is indexed by direction, so direction must be 0, 1 or 2.
        int iconXOffset = x + (Avatar.facingOffsets[this.direction] + adjXOffset) * Scale.factor;

        // paint right of the gap of the sprite: this.nameWidth / 2
        if (this.rightIcon != -1) {
            // The icon sits half the name width plus 6 units right of the name centre.
            ItemDatabase.drawIcon(graphics, this.rightIcon, (iconXOffset + (this.nameWidth / 2)) + (6 * Scale.factor), adjYOffset + (Camera.lineHeight / 2), 3);
        }

        if (this.overlayIcon != -1) {
            overlaySprites.drawFrame(this.overlayIcon, (iconXOffset + (this.nameWidth / 2)) + (7 * Scale.factor), adjYOffset + 3, 0, 3, graphics);
        }

        // The local player's name uses playerFont, and its position is stored in
        // wapviphack1.nvx/nvy. Every other avatar uses nameFont.
        if(this.id == GameMidlet.player.id){
            GameState.playerFont.drawString(graphics,this.nickname,iconXOffset,(adjYOffset),2);
            wapviphack1.nvx = iconXOffset;
            wapviphack1.nvy = adjYOffset;
            return ;
        }
        GameState.nameFont.drawString(graphics,this.nickname,iconXOffset,(adjYOffset),2);
    }

    /**
     * Level n costs n * 100 more than the level before, so the thresholds are 100, 300, 600 and so
     * on. Example: 250 gives scoreLevel 2 and levelPercent 150 * 100 / 200 = 75, the percent
     * reached within level 2. A score of 0 gives 1 and 0.
     */
    public final void setScore(int value){
        this.score = value;
        int step = 1;
        int remaining;
        // step is the first multiple of 100 that no longer fits into the rest
        while (true) {
            remaining = value;
            if ((value -= step * 100) < 0) {
                break;
            }
            step++;
        }
        // The byte cast wraps levels above 127, for example step 128 is stored as -128.
        scoreLevel = (byte)step;
        // remaining is always below step * 100, so this is remaining / step in the range 0-99. A
        // negative score leaves step 1 and gives a negative percent.
        levelPercent = (byte)(remaining * 100 / (step * 100));
    }

    public final void addItem(InventoryEntry inventoryEntry) {
        // Created on first add. Callers that iterate itemRefs directly depend on at least one add
        // having happened.
        if (this.itemRefs == null) {
            this.itemRefs = new Vector();
        }
        this.itemRefs.addElement(inventoryEntry);
    }

    public final void setName(String name) {
        this.nickname = name;
        tag = name;
        // Width is taken before drawing so paintLabels can centre the side icons.
        this.nameWidth = (short)GameState.playerFont.getWidth(name);
    }

    public final void setSpriteId(int id){
        spriteId = (short)id;
    }

    public final void update(){

        if(lightningEffect != null) {
            ArcEffect effect = lightningEffect;
            for (int k = 0; k < 3; k++) {
                // Each arc climbs one unit per tick and restarts at 0, with its timer reset to 6,
                // once above -60.
                effect.offsetY[k]--;
                if (effect.offsetY[k] < -60) {
                    effect.offsetY[k] = 0;
                    effect.timer[k] = 6;
                }
                // frame cycles 0-5, which paint divides by 3.
                effect.frame[k]++;
                if (effect.frame[k] == 6) {
                    effect.frame[k] = 0;
                }
                // Arcs swing 2 units per tick and bounce at ±(10 - |offsetY / 10|), so they narrow
                // as they rise. Example: at offsetY -40 the bound is 6.
                effect.offsetX[k] += effect.direction[k] << 1;
                if (effect.direction[k] == 1) {
                    if (effect.offsetX[k] > 10 - MathUtil.abs(effect.offsetY[k] / 10)) {
                        effect.direction[k] = -1;
                        if (effect.timer[k] > 0) {
                            effect.timer[k]--;
                        }
                    }
                } else {
                    if (effect.offsetX[k] < -(10 - MathUtil.abs(effect.offsetY[k] / 10))) {
                        effect.direction[k] = 1;
                    }
                    if (effect.timer[k] > 0) {
                        effect.timer[k]--;
                    }
                }
            }
        }

        // Retries a sort that met unloaded items, once every 20 frames.
        if(dirty && GameState.frameCount % 20 == 10){
            this.sortItems();
        }

        if(remove){
            // Removal waits until walking is finished, so a leaving avatar first reaches its last
            // target.
            if((!ActionQueue.eventActive || (id != ActionQueue.hostId && id != ActionQueue.guestId)) && (waypoints.size() ==0 && posX == targetX && posY == targetY)){
                // remove avatar
                WorldMap.removeAvatar(this);
                // A selection pointing at the removed avatar is cleared in both ActionQueue and
                // WorldMap.
                if(ActionQueue.selectedAvatar != null && ActionQueue.selectedAvatar.id == id){
                    ActionQueue.selectedAvatar = null;
                    WorldMap.selectedAvatar = null;
                }
            }
        }

        // Path stepping happens only on arrival, one node per arrival. The pathLength -1 sentinel
        // stops it.
        if(targetX == posX && targetY == posY && pathLength >= 0){
            pathLength--;
            // Counting past index 0 ends the path, and state 0 ends -5 following.
            if(pathLength < 0){
                pathLength = -1;
                pathing =false;
                state = 0;
                if(this == GameMidlet.player){
                    WorldMap.pathDirection= -1;
                }else if(reachable != null){
                    System.out.println("updatePathAvatar");
                }
            }else {
                // Converts a packed node to the tile centre. Example with tileSize 16 and node
                // 773: column 5 gives x = 88, row 3 gives y = 56.
                int x = ((pathNodes[pathLength] & 255) * WorldMap.tileSize) + (WorldMap.tileSize / 2);
                int y = ((pathNodes[pathLength] >> 8) * WorldMap.tileSize) + (WorldMap.tileSize / 2);
                // The final step targets the exact destination point instead of the goal tile
                // centre, then lets pathLength run out on the next arrival. It sets the player's
                // pathing flag.
                if (this.pathLength == 1) {
                    GameMidlet.player.pathing = true;
                    x = (destination.x / Camera.scale);
                    y = (destination.y / Camera.scale);
                    pathLength = 0;
                }
                if (this != GameMidlet.player) {
                    mode = 1;
                    moveTo(x, y);
                } else {
                    // For the player, moveTo is used only when the obstacle check passes, tryStep
                    // reports it could not step and the tile is not solid. In every other case,
                    // including a successful tryStep, the path is dropped.
                    if (!isOccupied(x - posX, y - posY) && !tryStep(x - posX, y - posY)) {
                        if(!WorldMap.isSolid(WorldMap.tileAt(x,y))){
                            mode = 1;
                            moveTo(x, y);
                        }
                    } else {
                        pathLength = 0;
                        this.clearPath();
                        pathing = false;
                    }
                }
            }
        }

        // Runs after path stepping so the new target is acted on in the same tick.
        updateState();

        if(pendingActions != null){
            for(int i =0;i<pendingActions.size();i++){
                ActionEvent actionEvent;
                // Only the first matching event is applied per tick. The loop breaks because
                // removal shifts the Vector.
                if(((actionEvent = (ActionEvent)pendingActions.elementAt(i)).time == queueTimer)){
                    queueTimer =0;
                    spriteId = actionEvent.spriteId;
                    pendingActions.removeElement(actionEvent);
                    break;
                }
            }
            // The timer counts every tick the Vector exists, even when it is empty.
            queueTimer++;
        }
    }

    public final void setWalkFrame(int i){
        // Negative rows fall back to row 0.
        if(i <0){
            this.frame = walkFrames[0][animFrame];
            return;
        }
        this.frame = walkFrames[i][animFrame];
    }

    public final void updateState(){
        if(this.cooldown <= 0){
            // Refilled only after running out.
            cooldown = (short)(10 + MathUtil.random(70) / (level + 1));
        }
        cooldown--;
        animFrame++;
        if(animFrame >= 10){
            animFrame = 0;
        }
        // Modes of 15 and above keep the previous frame.
        if(mode < 0){
            this.frame = walkFrames[0][animFrame];
        }else if(mode < walkFrames.length){
            this.frame = walkFrames[mode][animFrame];
        }
        // blink between the base sprite and sprite 4
        if((blinkCounter != 0 || spriteId == 11 || spriteId == 7 || spriteId == 9)){
            // Example cycle: counter 1-5 shows the base sprite and 6-9 shows sprite 4, repeating.
            // At 46 the counter resets while showing sprite 4, so blinking ends on sprite 4.
            if(blinkCounter == 0){
                baseSpriteId = spriteId;
            }
            blinkCounter++;
            if(blinkCounter % 10 > 5){
                if(blinkCounter > 45){
                    blinkCounter = 0;
                }
                spriteId = 4;
            }else {
                spriteId = baseSpriteId;
            }
        }

        // Remote avatars always run this block. The local player does only while in a non-zero
        // state or on WorldScreen, and never during a jump (mode 10).
        if(((this != GameMidlet.player || state != 0 || GameState.currentScreen == WorldScreen.instance) && mode != 10)){
            // Arrival means being within one step (speed) of the target. Vertical distance
            // includes elevation.
            if(MathUtil.distance(this.posX,this.posY + this.elevation,this.targetX,this.targetY) <= speed){
                // Climbing ends only on a waypoint with no height, and elevation returns to 0.
                if(this.climbing && this.pathOffset == 0){
                    pathOffset = 0;
                    this.climbing = false;
                    elevation = 0;
                }
                // The partner effect starts once on arrival: state -2 just times out, while state
                // 11 also switches both avatars to sprite 107 and spawns the arcs.
                if(partner != null && effectTimer == 0){
                    if(state == -2){
                        effectTimer = 20;
                    }else if(state == 11){
                        effectTimer = 30;
                        spriteId = 107;
                        partner.spriteId = 107;
                        lightningEffect = new ArcEffect(this.posX ,this.posY);
                    }
                }
                if(state == -5){
                    // Path following snaps exactly onto the target, then reports the position
                    // unless a popup is open.
                    lastFacing = direction;
                    posX = targetX;
                    posY = targetY;
                    if(pathLength <= 0){
                        // state stays -5 while path nodes remain so update keeps stepping.
                        state = 0;
                    }
                    if(GameState.popup == null){
                        ActionQueue.sendPosition(posX,posY,direction,elevation);
                    }
                    if(ActionQueue.eventActive && GameMidlet.player.id == id){
                        direction = 0;
                    }
                }else{
                    if(this.id != GameMidlet.player.id){
                        // Remote avatars pin their target to where they stand, so stale targets do
                        // not pull them.
                        targetX = posX;
                        targetY = posY + elevation;
                    }
                    if(waypoints.size() == 0){
                        if(mode == 1){
                            mode = 0;
                        }
                        // With nothing queued, a walking avatar stops and turns back to
                        // lastFacing.
                        direction = lastFacing;
                    }else{
                        PathNode pathNode = (PathNode)waypoints.elementAt(0);
                        // A node's height is added to y and remembered so arrival can tell whether
                        // climbing should end.
                        moveTo(pathNode.x,pathNode.y + pathNode.height);
                        pathOffset = pathNode.height;
                        if(pathNode.height != 0){
                            climbing = true;
                        }

                        // moveTo(-1, -1) happens only for a node queued by setMode with height 0.
                        // Here the target is reset and the node's action is applied as the new
                        // mode.
                        if(targetX == -1 && targetY == -1){
                            targetX = posX;
                            targetY = posY + elevation;
                            if(mode == 14){
                                // Leaving mode 14 writes tile 112 under the avatar, and entering
                                // it snaps to the target and writes 90 there.
                                WorldMap.tiles[posY / WorldMap.tileSize * WorldMap.columns + (posX / WorldMap.tileSize)] = 112;
                            }
                            mode = (byte)pathNode.action;
                            if(mode == 14){
                                posY = targetY;
                                posX = targetX;
                                WorldMap.tiles[posY / WorldMap.tileSize * WorldMap.columns + (posX / WorldMap.tileSize)] = 90;
                            }
                            int rowAbove;
                            // For modes 2, 13 and 4 the tile one row above is checked, with
                            // rowAbove kept inside tiles.
                            if((mode == 2 || mode == 13 || mode == 4) && ((rowAbove = ((posY - WorldMap.tileSize) / WorldMap.tileSize) * WorldMap.columns + (posX / WorldMap.tileSize)) >= 0 && rowAbove < WorldMap.tiles.length)) {
                                if ((mode == 4) && (WorldMap.tiles[rowAbove] == 67)) {
                                    jumpOffset = -10;
                                }
                                int above = WorldMap.tileIndexAt(posX, posY - 10);
                                targetY = posY;
                                if (above != -1) {
                                    short tile;
                                    if ((tile = WorldMap.tiles[above]) == 92) {
                                        jumpOffset = -10;
                                    }
                                    // Tiles 79, 92, 90 and 54 above the avatar become 90 here.
                                    // leaveTile later restores them from baseTiles.
                                    if (((tile == 79) || (tile == 92)) || ((tile == 90) || (tile == 54))) {
                                        WorldMap.tiles[above] = 90;
                                    }
                                }
                            }
                        }else {
                            // A regular node's action is used as the new facing.
                            lastFacing = (byte)pathNode.action;
                            this.direction = lastFacing;
                        }
                        waypoints.removeElementAt(0);
                    }
                }
                if(state != 0 && state != -5){
                    // Closes a pair whose partner no longer exists on the map.
                    if(id == targetId && WorldMap.findAvatar(partnerId) == null){
                        state = 0;
                        partnerId = -1;
                    }else if(partnerId != -1 && targetId != -1){

                        Avatar partner = WorldMap.findAvatar(partnerId);
                        Avatar target = WorldMap.findAvatar(targetId);
                        // If either avatar is gone, the survivor is reset to state 0 and shown
                        // again.
                        if(target == null || partner == null){
                            if(partner != null){
                                partner.state = 0;
                                partner.hidden = false;
                            }
                            if(target != null){
                                target.state = 0;
                                target.hidden = false;
                            }
                        }else {
                            // The pair is turned to face each other: whichever is further right
                            // faces left.
                            if(target.posX > partner.posX){
                                target.lastFacing = GameActor.DIR_LEFT;
                                target.direction =target.lastFacing;

                                partner.lastFacing = 0;
                                partner.direction = 0;
                            }else {
                                target.lastFacing = 0;
                                target.direction = 0;

                                partner.lastFacing = GameActor.DIR_LEFT;
                                partner.direction = partner.lastFacing;
                            }
                            if(id == partnerId){
                                // actionDelay is counted down first, so the result fires that many
                                // ticks later.
                                if(actionDelay > 0){
                                    actionDelay--;
                                }else {
                                    switch (state) {
                                        case -3:
                                            // Queues message (2, 0) only when no popup is open.
                                            if(WorldMap.popupId == -1){
                                                ActionMessage actionMessage = new ActionMessage(2, 0);
                                                GameState.messageQueue.addElement(actionMessage);
                                            }

                                            state = 0;
                                            target.state = 0;
                                            break;
                                        case 9: {
                                            // Reports mode 9 when the player initiated. When
                                            // another avatar resolves with the player as target in
                                            // state 8, it reports mode 8 instead and frees the
                                            // player.
                                            if (this == GameMidlet.player) {
                                                ActionQueue.sendMode((byte) 9);
                                            } else if ((GameMidlet.player.state == 8) && (id == GameMidlet.player.partnerId)) {
                                                ActionQueue.sendMode((byte) 8);
                                                GameMidlet.player.state = 0;
                                            }
                                            ActionQueue.sendPair(target);
                                            state = 0;
                                            target.state = 0;
                                            break;
                                        }
                                        case 12:
                                            target.state = 0;
                                            state = 0;
                                            break;
                                        default:
                                            break;
                                    }
                                    // Pair ids are cleared whichever state was resolved, including
                                    // unknown ones.
                                    actionCode = -1;
                                    partnerId = -1;
                                    targetId = -1;
                                }
                            }
                        }
                    }
                }
            }else {
                // Screen y grows downward, so dy is negated before taking the angle.
                this.moveAngle = MathUtil.angle(this.targetX - this.posX,  -(targetY - (posY + elevation)));
                // cos and sin are fixed point scaled by 1024. Example: speed 4 at angle 0 gives (4
                // * 1024) >> 10 = 4 in x and 0 in y.
                int cos = (speed * MathUtil.cos(this.moveAngle)) >> 10;
                int sin = -(speed * MathUtil.sin(this.moveAngle)) >> 10;
                // While the player walks a path, the next position is offered to tryEnterTile
                // first. Entering a special tile ends the path and cancels this tick's motion.
                if(pathing && state == -5 && GameMidlet.player.tryEnterTile(posX + cos,posY + elevation + sin)){
                    this.clearPath();
                    velocityY = 0;
                    velocityX = 0;
                }else {
                    velocityX = cos;
                    velocityY = sin;
                    jumpVelocity = 0;
                    jumpY = 0;
                    jumpOffset = 0;
                    faceTowards(posX + cos);
                    // Any leftover offset counts as leaving the current tile, which restores tiles
                    // changed by modes 2 and 13.
                    if(posX != targetX){
                        leaveTile();
                    }
                    if(posY + elevation != targetY){
                        leaveTile();
                    }
                    mode = 1;
                }
            }
        }

        // While climbing, vertical velocity changes elevation instead of posY.
        if(super.climbing){
            posX += super.velocityX;
            elevation += super.velocityY;
            if(id == GameMidlet.player.id && elevation < -maxOffsetY){
                elevation = (short)-maxOffsetY;
            }
        }else {
            posX += super.velocityX;
            posY += super.velocityY;
        }

        // Jump velocity starts at -jumpPower and rises by 1 per tick in mode 10. The jump ends
        // when its size reaches jumpPower again or jumpY exceeds 28.
        jumpY += super.jumpVelocity;
        if(mode == 10){
            super.jumpVelocity++;
        }
        if(Math.abs(super.jumpVelocity) >= super.jumpPower || Math.abs(jumpY) > 28){
            mode = 0;
            super.jumpVelocity =0;
            jumpY = 0;
        }

        // Idle jumps repeat every 6 ticks of standing until idleTimer passes lifeTime.
        if(this.idleTimer != -1 && mode == 0){
            idleTimer++;
            if(idleTimer > lifeTime){
                idleTimer = -1;
            }else if(this.idleTimer % 6 == 0){
                startJump();
            }
        }
        if(this.mode == 0){
            this.jumpOffset = 0;
        }
        // Walking with no velocity this tick falls back to standing.
        if(mode == 1 && super.velocityX == 0 && super.velocityY == 0){
            mode = 0;
        }
        // Velocity lasts one tick, so handleInput or the movement block must set it again every
        // tick.
        super.velocityX = 0;
        super.velocityY = 0;

        if(effectTimer > 0){
            effectTimer--;
            if(effectTimer == 0){
                // When the effect ends, state -2 puts both avatars in mode 4 with sprite 20, and
                // state 11 gives both sprite 12. Then the pair is released.
                if(state == -2){
                    partner.mode = 4;
                    partner.spriteId = 20;
                    mode = 4;
                    spriteId = 20;
                }else if(state == 11){
                    spriteId = 12;
                    partner.spriteId = 12;
                }
                state = 0;
                partner.state = 0;
                partner = null;
                lightningEffect = null;
            }
        }

        if(chatLines != null){
            // Bubble style 1 is used for ids >= 2000000000. A new bubble is built every tick.
            bubble = new TextBubble(100,chatLines[chatIndex / 40],(byte)(id >= 2000000000 ? 1 : 0));
            chatIndex++;
            if(chatIndex >= chatLines.length * 40){
                if(id >= 2000000000){
                    chatIndex = 0;
                }else {
                    chatLines = null;
                }
            }
        }
        super.update();
    }

    public final void handleInput(){
        // No input while mode is -1, while hidden, in a non-zero state or during an event.
        if(mode == -1 || this.hidden){
            return;
        }
        if((state != 0) || ActionQueue.eventActive){
            return;
        }
        this.velocityX = 0;
        this.velocityY = 0;

        // Index 2 moves up. A step up that succeeds and is not blocked then tries to enter the
        // tile at the new spot.
        if(GameState.keyHeld[2]){
            InputState.getInstance().idleTime = 0;
            idleTimer = -1;
            finishSpecial();
            if(climbing){
                velocityY = -speed;

            }else if(tryStep(velocityX,-(speed - 1))){
                if(!isOccupied(velocityX,-(speed - 1))){
                    tryEnterTile(posX + velocityX,posY - (speed - 1));

                }else {
                    velocityX = 0;
                    velocityY = 0;
                }
            }
        }else if(GameState.keyHeld[8]){
            // Index 8 moves down. Climbing down stops at elevation 0 and ends only over tile 80,
            // otherwise vertical motion is cancelled.
            InputState.getInstance().idleTime = 0;
            idleTimer = -1;
            leaveTile();
            checkPortal(0,1);
            if(climbing){
                velocityY = speed;
                if(elevation + speed >= 0){
                    elevation = 0;
                    if(WorldMap.tileAt(posX, posY + (WorldMap.tileSize/2)) == 80){
                        climbing = false;
                    }else {
                        velocityY = 0;
                    }
                }
            }else if(!isOccupied(velocityX,speed - 1)){
                tryStep(velocityX,speed - 1);
            }else {
                velocityX = 0;
                velocityY = 0;
            }

        }
        if(GameState.keyHeld[4]){
            InputState.getInstance().idleTime = 0;
            idleTimer = -1;
            // Already facing left skips the three-tick turn delay.
            if(keyCounter == 0 && this.direction == GameActor.DIR_LEFT){
                keyCounter = 3;
            }
            direction = GameActor.DIR_LEFT;
            if(keyCounter > 2){
                if(climbing){
                    velocityX = -speed;
                }else if(!isOccupied(-(speed + 8),velocityY)){
                    // Left probes speed + 8 and right probes speed + 6. A step that moves in mode
                    // 4 can end mode 4 via checkPortal.
                    tryStep(-(speed + 8),velocityY);
                    checkPortal(-1,0);
                }else {
                    velocityX = 0;
                    velocityY = 0;
                }
            }
            keyCounter++;
        }else if(GameState.keyHeld[6]){
            InputState.getInstance().idleTime = 0;
            idleTimer = -1;
            if(keyCounter == 0 && this.direction == 0){
                keyCounter = 3;
            }
            direction = 0;
            if(keyCounter > 2){
                if(climbing){
                    velocityX = speed;
                }else if(!isOccupied(speed + 6,velocityY)){
                    tryStep(speed + 6,velocityY);
                    checkPortal(1,0);
                }else {
                    velocityX = 0;
                    velocityY = 0;
                }
            }
            keyCounter++;
        }else {
            keyCounter = 0;
        }

        boolean keyValid = false;

        // A position is sent when a direction is newly pressed while another is held, or when any
        // direction is released.
        if(GameState.keyPressed[2]){
            if(GameState.keyHeld[4] || GameState.keyHeld[6] || GameState.keyHeld[8]){
                keyValid = true;
            }
        }else if(GameState.keyPressed[4]){
            if(GameState.keyHeld[2] || GameState.keyHeld[6] || GameState.keyHeld[8]){
                keyValid = true;
            }
        }else if(GameState.keyPressed[6]){
            if(GameState.keyHeld[4] || GameState.keyHeld[2] || GameState.keyHeld[8]){
                keyValid = true;
            }
        }else if(GameState.keyPressed[8]){
            if(GameState.keyHeld[4] || GameState.keyHeld[6] || GameState.keyHeld[2]){
                keyValid = true;
            }
        }
        if(GameState.keyReleased[2] || GameState.keyReleased[4] || GameState.keyReleased[6] || GameState.keyReleased[8]){
            keyValid = true;
            // A release clears all key state, so the next tick starts with no keys held.
            GameState.clearKeys();
        }

        // Positions are not sent in modes 2, 13 and 4, or when the up key was the one released.
        if(keyValid && (mode != 2 && (mode != 13 && (mode != 4 && !GameState.keyReleased[2])))){
            ActionQueue.sendPosition(this.posX,this.posY,direction,this.elevation);
        }
        if(velocityX == 0 && velocityY == 0 && mode == 1){
            mode = 0;
        }
        if(climbing && (velocityX != 0 || velocityY != 0)){
            mode = 1;
        }

        // Pressed flags last one call, so each press is seen once.
        GameState.keyPressed[2] = GameState.keyPressed[4] =GameState.keyPressed[6] = (GameState.keyPressed[8] = false);
    }

    public final void setMode(byte mode){
        // A running jump cannot be interrupted by a mode change.
        if(this.mode == 10){
            return ;
        }
        if((mode == 2 || mode == 13 || mode == 4)){

            int tile;
            // Modes 2, 13 and 4 take their lift from the tile 15 units above. 79 and 54 give -6,
            // 81 gives -6 * Scale.factor, and 92 or 67 give -10.
            if((tile = WorldMap.tiles[((posY - 15) / WorldMap.tileSize) * WorldMap.columns + (posX / WorldMap.tileSize)]) == 79 || tile == 81 || tile == 54){
                jumpOffset = -6;
                if(tile == 81){
                    jumpOffset = (byte)(-6 * Scale.factor);
                }
            }else if(tile == 92 || tile == 67){
                jumpOffset = -10;
            }
            this.mode = mode;
        }else if(this.mode != 14){
            this.mode = 0;
        }
        // Mode 10 jumps at once, since mode was just set to 0. In mode 14 startJump does nothing.
        if(mode == 10){
            startJump();
        }else if(id != GameMidlet.player.id){
            // Remote avatars queue the change behind their waypoints, while the local player takes
            // it immediately.
            waypoints.addElement(new PathNode(-1,-1,mode));
        }else {
            this.mode = mode;
        }
    }

    public final void moveTo(int x,int y){
        targetX = x;
        targetY = y;
        faceTowards(x);
    }

    private void faceTowards(int x){
        // An equal x keeps the current direction.
        if(x > posX){
            direction = 0;
        }else if(x < posX){
            direction = GameActor.DIR_LEFT;
        }
    }

    public final void leaveTile(){
        // Only modes 2 and 13 restore a tile, and outside those modes mode 14 is undone.
        if(mode != 2 && mode != 13){
            finishSpecial();
        }else {
            int index;
            if((index = WorldMap.tileIndexAt(posX,posY - 18)) == -1){
                return;
            }
            mode = 0;
            jumpOffset = 0;
            // A tile marked 90 is restored from baseTiles: 80 becomes 92, 97 becomes 54, anything
            // else 79.
            if(WorldMap.tiles[index] == 90){
                if(WorldMap.baseTiles[index] == 80){
                    WorldMap.tiles[index] = 92;
                }else if(WorldMap.baseTiles[index] == 97){
                    WorldMap.tiles[index] = 54;
                }else {
                    WorldMap.tiles[index] = 79;
                }
            }
        }
    }

    private void finishSpecial(){
        // Leaving mode 14 sends the avatar back to the scene spawn, plays sound 0, reports the
        // player's position and cancels the held down key.
        if(mode == 14){
            mode = 0;
            setPosition(SceneInfo.getInstance().spawnX, SceneInfo.getInstance().spawnY);
            SoundPlayer.getInstance().play(0);
            ActionQueue.sendPosition(GameMidlet.player.posX, GameMidlet.player.posY, GameMidlet.player.direction, GameMidlet.player.maxOffsetY);
            GameState.keyHeld[8] = false;
        }
    }

    private void checkPortal(int x,int y){
        // In mode 4, meeting tile 80 12 units in the given direction (10 units higher) ends mode
        // 4.
        if(this.mode == 4){
            if(WorldMap.tileIndexAt(this.posX, this.posY - 18) == -1){
                return;
            }
            if(WorldMap.tileAt(this.posX + (x * 12), this.posY + (y * 12) - 10) == 80){
                mode = 0;
                this.jumpOffset = 0;
            }
        }
    }

    private boolean isOccupied(int x,int y){
        // Only the local player is tested against obstacles, and never while mode is -1 or a popup
        // is open.
        if(this != GameMidlet.player){
            return false;
        }
        if(mode == -1 || GameState.popup != null){
            return false;
        }
        boolean occupied = GameState.obstacles.isBlocked(posX + x,posY + y);
        // A blocked step also stops walking.
        if(occupied && mode == 1){
            mode = 0;
        }
        return occupied;
    }

    private boolean tryStep(int x,int y){
        // Moves only when canMove allows the full offset.
        boolean result = canMove(x,y);
        if(result){
            move(x,y);
        }
        return result;
    }

    public final boolean tryEnterTile(int x,int y){
        // Only standing or walking avatars in state 0 or -5 may enter.
        if((mode != 0 && mode != 1) || (state != 0 && state != -5)){
            return false;
        }
        int tile;
        // The avatar snaps to the tile's centre column and bottom row. Example with tileSize 16, x
        // 37, y 50: posX = 32 + 8 = 40 and posY = 48 + 15 = 63.
        if((tile = WorldMap.tiles[(y / WorldMap.tileSize) * WorldMap.columns + (x / WorldMap.tileSize)]) == 79 || tile == 81 || tile == 54){
            mode = 2;
            jumpOffset = -6;
            this.posX = x / WorldMap.tileSize * WorldMap.tileSize + (WorldMap.tileSize / 2);
            this.posY = y / WorldMap.tileSize * WorldMap.tileSize + WorldMap.tileSize - 1;
            ActionQueue.sendPosition(this.posX,this.posY,direction,this.elevation);
            ActionQueue.sendMode(mode);
            return true;
        }
        if(tile == 92){
            mode = 2;
            jumpOffset = -10;
            this.posX = x / WorldMap.tileSize * WorldMap.tileSize + (WorldMap.tileSize / 2);
            this.posY = y / WorldMap.tileSize * WorldMap.tileSize + WorldMap.tileSize - 1;
            // For tile 92 the reported y is the requested one, not the snapped posY.
            ActionQueue.sendPosition(this.posX,y,direction,this.elevation);
            ActionQueue.sendMode((byte)2);
            return true;
        }else if(tile == 67){
            // Tile 67 snaps only x and keeps posY.
            mode = 4;
            jumpOffset = -10;
            this.posX = x / WorldMap.tileSize * WorldMap.tileSize + (WorldMap.tileSize / 2);
            ActionQueue.sendPosition(this.posX,y,direction,elevation);
            ActionQueue.sendMode((byte)4);
            return true;
        }
        return false;
    }

    public final void startJump(){
        // Only a standing or walking avatar can jump. Starting the idle timer makes update chain
        // further idle jumps.
        if(this.mode == 0 || this.mode == 1){
            mode = 10;
            if(idleTimer == -1){
                idleTimer = 0;
            }
            this.jumpVelocity = (byte)-this.jumpPower;
        }
    }

    public final void sortItems(){
        // Cleared first so that only this run's problems set it again.
        dirty = false;

        try {
            int i;
            for(i =0;i<itemRefs.size()-1;i++){
                InventoryEntry idRef1;
                // Entries are ordered by ascending category: each later entry with a smaller
                // category is swapped into position i. idRef1 then follows the new holder of
                // position i.
                if(ItemDatabase.getItem((idRef1 = (InventoryEntry)itemRefs.elementAt(i)).itemId) != null){
                    int j;
                    for(j = i + 1;j<itemRefs.size();j++){
                        InventoryEntry idRef2;
                        // A null lookup for the later entry throws here, and the catch turns that
                        // into a retry.
                        if(ItemDatabase.getItem((idRef2 = (InventoryEntry)itemRefs.elementAt(j)).itemId).loadState == -1){
                            this.dirty = true;
                        }
                        if(ItemDatabase.getItem(idRef2.itemId) != null && (ItemDatabase.getItem(idRef1.itemId).category > ItemDatabase.getItem(idRef2.itemId).category)){
                            itemRefs.setElementAt(idRef1,j);
                            itemRefs.setElementAt(idRef2,i);
                            idRef1 = idRef2;
                        }
                    }
                }
            }
        }catch(Exception exc){
            this.dirty = true;
        }
    }

    public final void replaceItem(int id,int category){
        int i;
        for(i =0;i<itemRefs.size();i++){
            InventoryEntry inventoryEntry;
            // Removes the first entry of that category, then appends the new one.
            if(category == ItemDatabase.getItem((inventoryEntry = (InventoryEntry)itemRefs.elementAt(i)).itemId).category){
                itemRefs.removeElement(inventoryEntry);
                break;
            }
        }
        addItem(new InventoryEntry((short)id));
    }

    public final void setState(byte state){
        // Writes mode, not the state field.
        mode = state;
    }

    public final void equipItem(InventoryEntry entry){
        ItemDef def;
        // Unknown items and type -2 are ignored. At most one entry per category is replaced, and
        // the new one goes last.
        if((def = ItemDatabase.getItem(entry.itemId)) == null || def.type == -2){
            return;
        }
        InventoryEntry existing = ItemDatabase.findByCategory(def.category, this.itemRefs);
        if(existing != null){
            itemRefs.removeElement(existing);
        }
        itemRefs.addElement(entry);
    }

    public final void removeUnusable(){
        for(int i =0;i<itemRefs.size();i++){
            InventoryEntry entry = (InventoryEntry)itemRefs.elementAt(i);
            // i-- keeps the entry that slid into this index from being skipped. dropItemId ends as
            // the last removed item.
            if(ItemDatabase.getItem(entry.itemId).category == -1){
                itemRefs.removeElement(entry);
                dropItemId = entry.itemId;
                i--;
            }
        }
    }

    public final void deactivate(){
        removeUnusable();
        // WorldMap is updated after the category -1 entries are gone.
        WorldMap.updateAvatar(this);
    }

    public final void setDropItem(short dropId){
        this.dropItemId = dropId;
        Plot plot;
        // An owned plot is cleared before the avatar is refreshed.
        if((plot = WorldMap.findPlot(id)) != null){
            WorldMap.clearPlot(plot);
            this.dropItemId = dropId;
        }
        deactivate();
    }

    public final void resetMotion(){
        jumpVelocity = 0;
        jumpY = 0;
        mode = 0;
    }

    private void clearPath(){
        // The player keeps its arrays for the next search, while others release them so
        // startPathTo allocates again.
        pathLength = 0;
        pathing = false;
        state = 0;
        if(this == GameMidlet.player){
            WorldMap.pathDirection= -1;
            return;
        }
        destination = null;
        openList = null;
        cameFrom = null;
        pathNodes = null;
        reachable = null;
    }

    public final void startPathTo(){
        // Arrays are sized from the map when first allocated.
        if(reachable == null){
            this.allocPathArrays();
        }
        // 88 is used when the destination index is 0 or beyond the map.
        short tile = 88;
        int blockSize = WorldMap.tileSize * Camera.scale;
        if(((destination.y / blockSize) * WorldMap.columns + (destination.x / blockSize)) > 0){
            if(((destination.y / blockSize) * WorldMap.columns + (destination.x / blockSize)) < WorldMap.tiles.length){
                tile = WorldMap.tiles[(destination.y / blockSize) * WorldMap.columns + (destination.x / blockSize)];
            }
        }
        // The player never starts a path to a tile that is neither 80, walkable nor interactive,
        // except on map 24.
        if(this == GameMidlet.player && ((((tile != 80) && (WorldMap.mapId != 24)) && !(WorldMap.isWalkable(tile))) && !(WorldMap.isInteractive(tile)))){
            return;
        }
        destination.action = 0;
        // A new search starts only when idle or already following a path. The current spot becomes
        // the target so arrival triggers the first step.
        if(state == 0 || state == -5){
            state = -5;
            idleTimer = -1;
            targetX = posX;
            targetY = posY;
            if(this == GameMidlet.player){
                if(posX > destination.x / Camera.scale){
                    WorldMap.pathDirection = GameActor.DIR_LEFT;
                }else {
                    WorldMap.pathDirection = 0;
                }
            }
            computePath();
        }
    }

    public final void computePath(){
        int blockSize = WorldMap.tileSize * Camera.scale;
        // A destination in the current tile is reached directly, without a search.
        if(posX / WorldMap.tileSize == destination.x / blockSize && (posY / WorldMap.tileSize == destination.y / blockSize)){
            moveTo((destination.x / blockSize) * WorldMap.tileSize + ((destination.x % blockSize) / 2),(destination.y / blockSize) * WorldMap.tileSize + ((destination.y % blockSize) / 2));
            return;
        }
        int startX = (posX / WorldMap.tileSize);
        int startY = (posY / WorldMap.tileSize);
        int endX = (destination.x / blockSize);
        int endY = (destination.y / blockSize);
        int count = 1;
        int head = 0;
        int[] stepX = {0, -1, 1, 0};
        int[] stepY = {-1, 0, 0, 1};
        boolean foundPath = false;
        // tiles that cannot be walked on start out as already visited
        for(int cell = 0; cell < this.reachable.length * this.reachable[0].length;cell++){
            this.openList[cell] = 0;
            this.cameFrom[cell] = 0;
            this.pathNodes[cell] = 0;
            if(((WorldMap.tiles[cell] != 80) && !WorldMap.isWalkable(WorldMap.tiles[cell]))){
                this.reachable[cell % WorldMap.columns][cell / WorldMap.columns] = true;
            }else {
                this.reachable[cell % WorldMap.columns][cell / WorldMap.columns] = false;
            }
        }
        if(WorldMap.isInteractive(WorldMap.tileAt(endX * WorldMap.tileSize,endY * WorldMap.tileSize))){
            // An interactive goal tile is opened even when not walkable.
            this.reachable[endX][endY] = false;
        }
        // The start tile seeds the queue with no parent.
        this.openList[0] = (short)((startY << 8) + startX);

        // breadth-first search; cameFrom keeps the node each entry was reached from
        for (; !foundPath && head < count; head++) {
            int x = this.openList[head] & 255;
            int y = this.openList[head] >> 8;
            for (int dir = 0; dir < 4 && !foundPath; dir++) {
                int nextX = x + stepX[dir];
                int nextY = y + stepY[dir];
                if (nextX >= 0
                        && nextX < this.reachable.length
                        && nextY >= 0
                        && nextY < this.reachable[0].length
                        && !this.reachable[nextX][nextY]) {
                    // Each newly queued tile records its parent, and marking it stops it being
                    // queued twice.
                    this.cameFrom[count] = this.openList[head];
                    this.openList[count++] = (short) ((nextY << 8) + nextX);
                    this.reachable[nextX][nextY] = true;

                    if (endX == nextX && endY == nextY) {
                        foundPath = true;
                    }
                }
                // every tile has been queued
                if (count >= this.reachable.length * this.reachable[0].length) {
                    foundPath = true;
                    break;
                }
            }
        }
        this.pathLength = 0;
        if (foundPath) {
            resetMotion();
            // Backtracking starts from the last queued tile, which is the goal when found. Each
            // parent is found by a linear scan of the queue.
            int node = count - 1;
            this.pathNodes[this.pathLength++] = this.openList[node];
            while (node > 0) {
                for (int j = 0; j < count; j++) {
                    if (this.openList[j] == this.cameFrom[node]) {
                        node = j;
                        this.pathNodes[this.pathLength++] = this.openList[node];
                        break;
                    }
                }
            }
        }
        // This makes pathLength the index of the start tile. Example: goal, middle, start gives 2,
        // and update walks 1 then 0.
        this.pathLength--;
        System.out.println("findPath: " + this.pathLength + "    " + (GameMidlet.player).nickname + "    " + this.nickname);
        if (!foundPath) {
            // Without a path, update drops from 0 to -1 on the next arrival and ends following.
            this.pathLength = 0;
            if (this == GameMidlet.player) {
                WorldMap.pathDirection = -1;
            }
        }
    }

    public final void allocPathArrays(){
        short columns = WorldMap.columns;
        short rows = WorldMap.rows;
        // Sized columns by rows, matching WorldMap.tiles as read in computePath. Search arrays are
        // not resized if the map changes while reachable is non-null.
        this.reachable = new boolean[columns][rows];
        this.openList = new short[columns * rows];
        this.cameFrom = new short[columns * rows];
        this.pathNodes = new short[columns * rows];
    }
}
