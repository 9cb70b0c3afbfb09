import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {
    Sprite[] spriteArray;
    protected Vector vectorSpike = null;
    boolean hideHero = false;
    public char[][] levelTileMap;
    public byte TILE_WIDTH;
    public byte TILE_HEIGHT;
    public int viewX;
    public int viewY;
    public boolean leftCollisionFlag;
    public boolean rightCollisionFlag;
    public boolean stepUpFlagRight;
    public boolean stepUpFlagLeft;
    public boolean jumpSideCollision;
    public boolean fallCollisionFlag;
    public boolean pressTileCollision;
    public boolean isOnBox;
    int xSpike;
    int ySpike;
    int ySpikeEnd;

    public int movDir;
    public boolean shiftLevelWin;
    public static byte gameLevel = 1;
    int offX;
    boolean isKeytaken;
    boolean isTutorialAction;
    boolean isBaseForSpearCollision;

    private int trapCounter;
    int spearTileCounter;
    int iPoints;

    public Image messageImage;
    private boolean isFightLevelComplete;
    boolean isHeroHurted;
    boolean nextStep;

    short doorOffX;
    short doorFrame;

    /**
     * Handles the hero (sprite 0) touching an exit tile: 'X' (88) marks the level as won and opens
     * the door, and 'x' (120) then runs the door countdown that ends the level. Any exception is
     * logged and ignored, so a failed frame simply retries on the next call.
     */
    public void exitTileCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (gameLevel == 5) {
                // On level 5 the door's hit box slides right by doorFrame pixels, so it follows
                // the door frame reached in the 'x' phase.
                xPos += this.doorFrame;
            }
            // Box overlap test with slack: the tile is widened by 40 on the right and extended 20
            // above and 40 below its top edge, so the hero can trigger the exit from nearby rather
            // than by exact contact.
            if (this.spriteArray[0] != null && ((this.spriteArray[0].xPosition >= xPos
                    && this.spriteArray[0].xPosition < xPos + this.TILE_WIDTH + 40) || (xPos >= this.spriteArray[0].xPosition
                    && xPos <= this.spriteArray[0].xPosition + this.spriteArray[0].width))
                    && ((this.spriteArray[0].yPosition >= yPos - 20
                    && this.spriteArray[0].yPosition < yPos + this.TILE_HEIGHT + 40) || (yPos - 20 >= this.spriteArray[0].yPosition
                    && yPos < this.spriteArray[0].yPosition + this.spriteArray[0].height))) {
                switch (tileType) {
                    case 88: {
                        switch (GameCanvas.gameLevel) {
                            default: {
                                // Rewriting the 'X' tile (88) to 'x' makes this branch fire once
                                // per tile; on later frames the same tile takes the 'x' case
                                // (120), which advances the door animation.
                                this.levelTileMap[drawTileY][drawTileX] = 'x';
                                if (GameCanvas.gameLevel == 4) {
                                    this.hideHero = true;
                                }
                                // Level 5 keeps its doorFrame so that the widened hit box above
                                // stays in place; doorFrame is cleared on level 5 only when the
                                // 'x' phase completes.
                                if (GameCanvas.gameLevel != 5) {
                                    this.doorFrame = 0;
                                }
                                this.doorOffX = 0;
                                if (this.spriteArray[0] != null) {
                                    this.spriteArray[0].action = 0;
                                }
                                this.shiftLevelWin = true;
                                // Points are clamped at zero when the exit is reached, so a
                                // negative running score is never carried past the exit.
                                if (this.iPoints < 0) {
                                    this.iPoints = 0;
                                }
                                break;
                            }
                        }
                        break;
                    }
                    case 120: {
                        // Each frame the hero still overlaps the opened door, doorOffX grows by
                        // one until a per-level limit, and then isFightLevelComplete is set; the
                        // limit is 50 on levels 3, 6 and 7, the message image width on level 4, 35
                        // on level 5, and 70 otherwise.
                        switch (GameCanvas.gameLevel) {
                            case 3:
                            case 6:
                            case 7: {
                                if (this.doorOffX < 50) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                break;
                            }
                            case 4: {
                                // messageImage must be loaded before level 4 reaches this point;
                                // otherwise the exception is caught and the door never advances.
                                if (this.doorOffX < this.messageImage.getWidth()) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                break;
                            }
                            case 5: {
                                if (this.doorOffX < 35) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                this.doorFrame = 0;
                                break;
                            }
                            default: {
                                // In the default case only the first 35 steps also advance
                                // doorFrame, so doorFrame ends at 35 while doorOffX keeps counting
                                // to 70; for example, after 50 frames doorFrame is 35 and doorOffX
                                // is 50.
                                if (this.doorOffX < 35) {
                                    ++this.doorFrame;
                                    ++this.doorOffX;
                                    break;
                                }
                                if (this.doorOffX < 70) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                // This clears the hideHero flag that the 'X' case sets on level 4,
                                // but only when the level reaches this default branch.
                                this.hideHero = false;
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in exitTileCollision :" + ex);
        }
    }

    /**
     * Handles sprite 1 touching a door tile 'D' or 'E' (68, 69). The door only reacts once
     * isKeytaken is set; it then snaps sprite 1 to 10 pixels inside the tile and sets action 104.
     */
    public void objectCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (this.spriteArray[1] != null && ((this.spriteArray[1].xPosition >= xPos
                    && this.spriteArray[1].xPosition < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[1].xPosition
                    && xPos <= this.spriteArray[1].xPosition + this.spriteArray[1].width))
                    && ((this.spriteArray[1].yPosition >= yPos
                    && this.spriteArray[1].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[1].yPosition
                    && yPos < this.spriteArray[1].yPosition + this.spriteArray[1].height))) {
                switch (tileType) {
                    case 68:
                    case 69:
                        if (this.isKeytaken) {
                            if (GameCanvas.gameLevel == 1) {
                                // The level 1 tutorial prompt is turned off once the door is used.
                                this.isTutorialAction = false;
                            }
                            this.shiftLevelWin = true;
                            this.spriteArray[1].xPosition = xPos + 10;
                            this.spriteArray[1].yPosition = yPos;
                            this.spriteArray[1].action = 104;
                            this.stopSound(1);
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in objectCollisionInShift :" + ex);
        }
    }

    /**
     * Horizontal blocking for sprite 1 against tiles '0', '1', 'B' and 'M'. The probe is shifted 2
     * pixels in the direction of movement, and only an 8-pixel band starting 24 pixels below the
     * sprite's top is tested, so the flags report walls at that height only.
     */
    public void sideCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            // Any movDir other than 1 is treated as moving left, including 0.
            switch (this.movDir) {
                case 1: {
                    offX = 2;
                    offW = 0;
                    break;
                }
                default: {
                    offX = -2;
                    offW = 2;
                    break;
                }
            }
            if (this.spriteArray[1] != null && ((this.spriteArray[1].xPosition + offX >= xPos
                    && this.spriteArray[1].xPosition + offX < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[1].xPosition + offX
                    && xPos <= this.spriteArray[1].xPosition + offX + this.spriteArray[1].width - offW))
                    && ((this.spriteArray[1].yPosition + 24 >= yPos
                    && this.spriteArray[1].yPosition + 24 < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[1].yPosition + 24
                    && yPos < this.spriteArray[1].yPosition + 24 + 8))) {
                switch (tileType) {
                    case 48:
                    case 49: {
                        // A flag is raised only when the tile lies on the side the sprite is
                        // moving toward, so a wall behind the sprite never blocks it.
                        if (this.spriteArray[1].xPosition < xPos && this.movDir == 1) {
                            this.rightCollisionFlag = true;
                        }
                        if (this.spriteArray[1].xPosition > xPos && this.movDir == -1) {
                            this.leftCollisionFlag = true;
                        }
                        break;
                    }
                    case 66: {
                        if (this.spriteArray[1].xPosition < xPos && this.movDir == 1) {
                            this.rightCollisionFlag = true;
                        }
                        if (this.spriteArray[1].xPosition > xPos && this.movDir == -1) {
                            this.leftCollisionFlag = true;
                        }
                        break;
                    }
                    case 77: {
                        if (this.spriteArray[1].xPosition < xPos && this.movDir == 1) {
                            this.rightCollisionFlag = true;
                            break;
                        }
                        if (this.spriteArray[1].xPosition > xPos && this.movDir == -1) {
                            this.leftCollisionFlag = true;
                            break;
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in sideCollisionInShift :" + ex);
        }
    }

    /**
     * Side collision for sprite 1 while in the air. Action 2 uses a 9-pixel-high probe pushed 15
     * pixels forward; other actions use the full sprite height with a forward offset of 5 to the
     * right or 22 to the left.
     */
    public void jumpSideCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            int offH = 0;
            if (this.spriteArray[1] != null) {
                switch (this.movDir) {
                    case 1: {
                        switch (this.spriteArray[1].action) {
                            case 2: {
                                offX = 15;
                                offW = 0;
                                offH = 9;
                                break;
                            }
                            default: {
                                offX = 5;
                                offW = 0;
                                offH = this.spriteArray[1].height;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        switch (this.spriteArray[1].action) {
                            case 2: {
                                offX = -15;
                                offW = 5;
                                offH = 9;
                                break;
                            }
                            default: {
                                offX = -22;
                                offW = 5;
                                offH = this.spriteArray[1].height;
                                break;
                            }
                        }
                        break;
                    }
                }
            }
            if (this.spriteArray[1] != null && ((this.spriteArray[1].xPosition + offX >= xPos
                    && this.spriteArray[1].xPosition + offX < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[1].xPosition + offX
                    && xPos <= this.spriteArray[1].xPosition + offX + this.spriteArray[1].width - offW))
                    && ((this.spriteArray[1].yPosition >= yPos
                    && this.spriteArray[1].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[1].yPosition
                    && yPos < this.spriteArray[1].yPosition + offH))) {
                switch (tileType) {
                    case 48:
                    case 49: {
                        this.jumpSideCollision = true;
                        if (this.movDir == -1) {
                            // The sprite is pushed clear only when the tile is far enough below
                            // its top: more than 28 pixels for action 2, or any distance for
                            // action 3. When pushed, it lands 1 pixel outside the tile edge so it
                            // does not overlap the tile again on the next frame.
                            if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                    || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                                this.spriteArray[1].xPosition = xPos + this.TILE_WIDTH + 1;
                            }
                            break;
                        }
                        if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                            // When pushed to the left, the sprite's right edge ends 1 pixel before
                            // the tile; for example, a tile at x 100 and width 21 give xPosition
                            // 78.
                            this.spriteArray[1].xPosition = xPos - this.spriteArray[1].width - 1;
                            break;
                        }
                        break;
                    }
                    case 66: {
                        this.jumpSideCollision = true;
                        if (this.movDir == -1) {
                            if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                    || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                                this.spriteArray[1].xPosition = xPos + this.TILE_WIDTH + 1;
                            }
                            break;
                        }
                        if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                            this.spriteArray[1].xPosition = xPos - this.spriteArray[1].width - 1;
                            break;
                        }
                        break;
                    }
                    case 77: {
                        this.jumpSideCollision = true;
                        if (this.movDir == -1) {
                            if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                    || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                                this.spriteArray[1].xPosition = xPos + this.TILE_WIDTH + 1;
                            }
                            break;
                        }
                        if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                            this.spriteArray[1].xPosition = xPos - this.spriteArray[1].width - 1;
                            break;
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollisionInShift :" + ex, true);
        }
    }

    /**
     * Enemy contact uses a fixed 21 by 49 box for both the hero and the other position, regardless
     * of the sprites' actual sizes.
     */
    public void jumpSideCollisionEnemy(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (this.spriteArray[0] != null && this.intersectsOfSprites(this.spriteArray[0].xPosition, this.spriteArray[0].yPosition, 21, 49, xPos, yPos, 21, 49)) {
                this.jumpSideCollision = true;
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollision :" + ex, true);
        }
    }

    /**
     * Jump side collision for the hero against solid and box tiles. This is the same as
     * jumpSideCollision, except that the tile is widened by 3 pixels, the jump probe is 20 pixels
     * high, a left jump uses offset -20, and the 'r' tile is included.
     */
    public void jumpSideCollisionForBox(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            int offH = 0;
            // If sprite 0 is null, every offset stays 0, and the null check below skips the test
            // anyway.
            switch (this.movDir) {
                case 1: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = 16;
                                offW = 0;
                                offH = 20;
                                break;
                            }
                            default: {
                                offX = 5;
                                offW = 0;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
                default: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = -20;
                                offW = 10;
                                offH = 20;
                                break;
                            }
                            default: {
                                offX = -12;
                                offW = 10;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
            }
            if (this.spriteArray[0] != null && ((this.spriteArray[0].xPosition + offX >= xPos
                    && this.spriteArray[0].xPosition + offX < xPos + this.TILE_WIDTH + 3) || (xPos >= this.spriteArray[0].xPosition + offX
                    && xPos <= this.spriteArray[0].xPosition + offX + this.spriteArray[0].width - offW))
                    && ((this.spriteArray[0].yPosition >= yPos
                    && this.spriteArray[0].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[0].yPosition
                    && yPos < this.spriteArray[0].yPosition + offH))) {
                switch (tileType) {
                    case 'j':
                    case '$': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'm':
                    case 'a':
                    case 'c': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'l':
                    case 'n':
                    case 'd': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'b':
                    case 'e': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'h':
                    case 'g':
                    case 'f': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'O':
                    case 'r':
                    case 'L': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'M': {
                        this.jumpSideCollision = true;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollision :" + ex, true);
        }
    }

    /**
     * Sets jumpSideCollision when the hero's probe box overlaps a solid tile. Action 2 uses a
     * 15-pixel-high probe offset 16 pixels ahead; other actions use the full height with offset 5
     * to the right or -12 to the left. offW trims the probe's width when moving left.
     */
    public void jumpSideCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            int offH = 0;
            switch (this.movDir) {
                case 1: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = 16;
                                offW = 0;
                                offH = 15;
                                break;
                            }
                            default: {
                                offX = 5;
                                offW = 0;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
                default: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = -16;
                                offW = 10;
                                offH = 15;
                                break;
                            }
                            default: {
                                offX = -12;
                                offW = 10;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
            }
            if (this.spriteArray[0] != null && ((this.spriteArray[0].xPosition + offX >= xPos
                    && this.spriteArray[0].xPosition + offX < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[0].xPosition + offX
                    && xPos <= this.spriteArray[0].xPosition + offX + this.spriteArray[0].width - offW))
                    && ((this.spriteArray[0].yPosition >= yPos
                    && this.spriteArray[0].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[0].yPosition
                    && yPos < this.spriteArray[0].yPosition + offH))) {
                switch (tileType) {
                    case 'j':
                    case '$': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'm':
                    case 'a':
                    case 'c': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'l':
                    case 'n':
                    case 'd': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'b':
                    case 'e': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'h':
                    case 'g':
                    case 'f': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'O':
                    case 'L': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'M': {
                        this.jumpSideCollision = true;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollision :" + ex, true);
        }
    }

    /**
     * Landing test on box-related tiles. The hero's whole width, inset by edgeFallDist on each
     * side, must fit within the tile, and its feet must be exactly at the tile top or 1 pixel
     * below it. 'O' also sets isOnBox; any other tile returns without changing the flags.
     */
    public void fallCollisionForBox(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {
        try {
            if (this.spriteArray[0] != null && this.spriteArray[0].xPosition + edgeFallDist >= xPos
                    && this.spriteArray[0].xPosition + this.spriteArray[0].width - edgeFallDist <= xPos + this.TILE_WIDTH
                    && (this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos || this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos + 1)) {
                switch (tileType) {
                    case '(':
                    case 'B': {
                        break;
                    }
                    case 'O': {
                        this.isOnBox = true;
                        break;
                    }
                    default: {
                        return;
                    }
                }
                this.pressTileCollision = false;
                this.fallCollisionFlag = true;
            }
        } catch (Exception ex) {
            this.debugPrint("Err in fallCollision :" + ex, true);
        }
    }

    /**
     * Landing test for the hero's feet on the tile at screen position (xPos, yPos). Only the point
     * xPosition plus edgeFallDist is checked, against a range extended half a tile to the left.
     * The feet must be at the tile top or 1 pixel below it.
     */
    public void fallCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {
        try {
            int offX = 0;
            // On level 9 an 'M' tile counts as two tiles wide, so the landing range covers the
            // next tile as well.
            if (GameCanvas.gameLevel == 9 && tileType == 'M') {
                offX = this.TILE_WIDTH;
            }
            if (this.spriteArray[0] != null && this.spriteArray[0].xPosition + edgeFallDist >= xPos - this.TILE_WIDTH / 2
                    && this.spriteArray[0].xPosition + edgeFallDist <= xPos + this.TILE_WIDTH + offX && (this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos || this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos + 1)) {
                switch (tileType) {
                    case '(':
                    case 'B':
                    case 'O': {
                        this.pressTileCollision = false;
                        this.fallCollisionFlag = true;
                        break;
                    }
                    case 'S': {
                        this.isBaseForSpearCollision = true;
                        this.pressTileCollision = false;
                        // The spear base supports the hero only while spearTileCounter is below
                        // 200; after that the hero falls through it.
                        if (this.spearTileCounter < 200) {
                            this.fallCollisionFlag = true;
                            break;
                        }
                        break;
                    }
                    case 'A': {
                        // The tile is located by converting the screen position back to map
                        // indices with the view offset, so xPos and yPos must be screen
                        // coordinates relative to viewX and viewY; the tile is rewritten to 'V',
                        // so the branch that adds a Spike runs once per tile and later contacts
                        // take the 'V' case instead.
                        this.levelTileMap[(yPos + this.viewY) / this.TILE_HEIGHT][(xPos + this.viewX) / this.TILE_WIDTH] = 'V';
                        this.xSpike = xPos + 7;
                        this.pressTileCollision = true;
                        this.fallCollisionFlag = true;
                        if (GameCanvas.gameLevel == 3 || GameCanvas.gameLevel == 7) {
                            // vectorSpike starts as null, so on levels 3 and 7 it must be created
                            // before this runs; otherwise the catch below swallows the exception
                            // after the tile has already been changed to 'V'.
                            this.vectorSpike.addElement(new Spike(xPos + 2, this.ySpike, false, this.ySpikeEnd, 0, 5, 9, this));
                        }
                        break;
                    }
                    case 'V': {
                        this.xSpike = xPos + 7;
                        this.pressTileCollision = true;
                        this.fallCollisionFlag = true;
                        break;
                    }
                    case 'M': {
                        // 'M' acts only when the hero's frame is past 7 or its action is 44. On
                        // level 9 the safe region shrinks as trapCounter grows, measured from 78
                        // pixels past the tile's left edge; outside that region the hero is hurt.
                        if (this.spriteArray[0].frame > 7 || this.spriteArray[0].action == 44) {
                            if (GameCanvas.gameLevel == 9) {
                                if (this.spriteArray[0].xPosition > xPos && this.spriteArray[0].xPosition + this.spriteArray[0].width < xPos + 78 - this.trapCounter) {
                                    this.pressTileCollision = false;
                                    this.fallCollisionFlag = true;
                                    break;
                                }
                                this.isHeroHurted = true;
                                this.spriteArray[0].action = 203;
                                break;
                            }
                            else {
                                this.isHeroHurted = true;
                                switch (this.movDir) {
                                    case -1: {
                                        this.spriteArray[0].xPosition = xPos + 4;
                                        break;
                                    }
                                    case 1: {
                                        this.spriteArray[0].xPosition = xPos + 4;
                                        break;
                                    }
                                }
                                this.spriteArray[0].action = 203;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        // Any other tile under the feet cancels the step-up flags and nextStep.
                        this.stepUpFlagLeft = this.stepUpFlagRight = (this.nextStep = false);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in fallCollision :" + ex, true);
        }
    }

    /**
     * 'M' trap test using the hero's full width, with its right edge trimmed by 6 pixels. On level
     * 9, a hero outside the safe region is hurt, and action 203 restarts at frame 1 only when it
     * is not already running, so repeated contact does not restart the animation.
     */
    public void fallCollisionForM(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            if (GameCanvas.gameLevel == 9 && tileType == 'M') {
                offX = this.TILE_WIDTH;
            }
            if (this.spriteArray[0] != null && this.spriteArray[0].xPosition + this.spriteArray[0].width - 6 > xPos
                    && this.spriteArray[0].xPosition < xPos + this.TILE_WIDTH + offX
                    && (this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos || this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos + 1)) {
                switch (tileType) {
                    case 'M': {
                        if (GameCanvas.gameLevel == 9) {
                            if (this.spriteArray[0].xPosition >= xPos - this.TILE_WIDTH / 2
                                    && this.spriteArray[0].xPosition + this.spriteArray[0].width < xPos + 78 - this.trapCounter) {
                                this.pressTileCollision = false;
                                this.fallCollisionFlag = true;
                                break;
                            }
                            this.isHeroHurted = true;
                            if (this.spriteArray[0].action != 203) {
                                this.spriteArray[0].action = 203;
                                this.spriteArray[0].frame = 1;
                            }
                            // The hero is pushed back inside the trap: either 4 pixels past its
                            // left edge, or so that its right edge ends 4 pixels before xPos + 65.
                            if (this.spriteArray[0].xPosition <= xPos) {
                                this.spriteArray[0].xPosition = xPos + 4;
                                break;
                            }
                            if (this.spriteArray[0].xPosition + this.spriteArray[0].width > xPos + 65) {
                                this.spriteArray[0].xPosition = xPos + 65 - this.spriteArray[0].width - 4;
                                break;
                            }
                            break;
                        }
                        else {
                            this.isHeroHurted = true;
                            switch (this.movDir) {
                                // Both directions place the hero at the same spot, 4 pixels into
                                // the tile.
                                case -1: {
                                    this.spriteArray[0].xPosition = xPos + 4;
                                    break;
                                }
                                case 1: {
                                    this.spriteArray[0].xPosition = xPos + 4;
                                    break;
                                }
                            }
                            this.spriteArray[0].action = 203;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in fallCollisionForM :" + ex);
        }
    }
}
