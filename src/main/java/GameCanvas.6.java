import javax.microedition.lcdui.Canvas;

/**
 * Holds the tile-map collision passes. Every pass walks the visible tile window, turns each tile
 * into a screen position, and sends the tile to the check for its map character.
 */
public class GameCanvas extends Canvas implements Runnable {

    Sprite[] spriteArray;
    public Enemy[] enemyArray;
    public char[][] levelTileMap;
    public byte TILE_WIDTH ;
    public byte TILE_HEIGHT;
    public int viewX;
    public int viewY;

    public int startTileX;
    public int startTileY;
    public int xPos;
    public int yPos;
    public int endTileX;
    public int endTileY;

    public boolean jumpSideCollision;
    public boolean fallCollisionFlag;
    public boolean pressTileCollision;

    int heroSel;
    boolean isKeytaken;
    public boolean isCreateEnemy;
    int heroLife;
    boolean isJump;

    /**
     * Collision pass used for one map variant, where '0' and 'B' tiles are solid. It always
     * returns 1. An exception is only logged, and the tiles not yet visited in this frame are
     * skipped.
     */
    public int checkTileCollisionInShift0() {
        try {
            // The window runs from startTile up to endTile, exclusive. Callers must keep it inside
            // levelTileMap; an index out of range goes to the catch and ends the whole pass.
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    // Once the key is taken, its tile is cleared from the map
                    if (isKeytaken) {
                        // This runs before the switch. A key tile cleared here is read as '0' in
                        // this same pass, so in this method it becomes solid ground straight away.
                        if (levelTileMap[y][x] == 'k') {
                            levelTileMap[y][x] = '0';
                        }
                    }

                    // Screen-space position: tile index times tile size, minus the view offset.
                    // For example, x = 5, TILE_WIDTH = 16 and viewX = 40 give 40.
                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    // Each case passes the same screen position and map character, so every
                    // handler gets the tile in view coordinates.
                    switch (levelTileMap[y][x]) {
                        case '0':
                        case 'B':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            // The jump-side check runs only while isJump is set. When the hero is
                            // not jumping, only the fall and side checks apply.
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                        case '?':
                            // The '?' tile is tested one tile width to the right of where it is
                            // drawn.
                            keyTileCollision(xPos + TILE_WIDTH, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case '>':
                        case 'i':
                        case 'k':
                        case 's':
                            keyTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        // The 'D' tile collides only while spriteArray[1] exists and its action is
                        // 0 to 4. For any other action the tile is passed through.
                        case 'D':
                            if (spriteArray[1] != null && (spriteArray[1].action == 0 ||
                                    spriteArray[1].action == 1 || spriteArray[1].action == 2 ||
                                    spriteArray[1].action == 3 || spriteArray[1].action == 4)) {
                                objectCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'M':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in CheckCollision : " + e.toString(), true);
        }
        return 1;

    }

    /**
     * Collision pass for another map variant, where '1' is the solid tile. As in the shift-0 pass,
     * it always returns 1 and stops at the first exception.
     */
    public int checkTileCollisionInShift1() {
        try {
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    // Once the key is taken, its tile is cleared from the map
                    if (isKeytaken) {
                        // The key is cleared before the switch, but '0' has no case in this pass,
                        // so a cleared key tile has no collision here.
                        if (levelTileMap[y][x] == 'k') {
                            levelTileMap[y][x] = '0';
                        }
                    }

                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    switch (levelTileMap[y][x]) {
                        case '1':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'M':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            // Only the side check for 'M' is moved 4 pixels right. The fall and
                            // jump checks use the tile's own position.
                            sideCollisionInShift(xPos + 4, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        // In this pass 'D' only blocks falling; there is no side or jump check.
                        case 'D':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case 'k':
                            keyTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;
                        case 'B':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in CheckCollision : " + e.toString(), true);
        }
        return 1;

    }

    /**
     * Main collision pass. Besides terrain, it handles checkpoints, exits, power-ups, enemy
     * spawning and tiles bound to fixed enemy slots. It always returns 1, and any exception ends
     * the pass early.
     */
    public int checkTileCollision() {
        try {
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    switch (levelTileMap[y][x]) {
                        case 'A':
                        case 'B':
                        case '(':
                        case 'S':
                        case 'V':
                            // Ground tiles share a fall check with 4 as its last argument.
                            fallCollision(xPos, yPos, x, y, levelTileMap[y][x], 4);
                            break;
                        case 'r':
                            // The 'r' tile is ignored while isCreateEnemy is set. Its test point
                            // is 10 pixels left of and 20 pixels below the tile.
                            if (!isCreateEnemy) {
                                sideCollisionForBox(xPos - 10, yPos + 20, x, y, levelTileMap[y][x]);
                                if (isJump) {
                                    jumpSideCollisionForBox(xPos - 10, yPos + 20, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case 'O':
                            // The box tile uses 10 for its fall check, the value
                            // checkBaseTileCollision also passes. Its side and jump checks are
                            // moved 3 pixels left.
                            fallCollisionForBox(xPos, yPos, x, y, levelTileMap[y][x], 10);
                            sideCollisionForBox(xPos - 3, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {

                                jumpSideCollisionForBox(xPos - 3, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'M':
                            fallCollisionForM(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {

                                jumpSideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case '?':
                            chkPointCollision(xPos + TILE_WIDTH, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case 'k':
                            keyTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;
                        case '>':
                        case 'i':
                        case 'q':
                        case 's':
                            chkPointCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;	
                        case 'X':
                        case 'x':
                       	 // Exit tiles, in either case, are tested 10 pixels right of their drawn
                       	 // position.
                       	 exitTileCollision(xPos+10, yPos, x, y, levelTileMap[y][x]);
                            break;                           
                        case 'L':
                            sideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                        case '+':
                            // The power-up is tested only while heroLife is below 100. At 100 or
                            // more, the hero passes over it and it stays in the map.
                            if (heroLife < 100) {
                                powerUpTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'w':
                            randomEnemyCreationTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        // Lower-case letters from 'a' to 'n', and some punctuation, each stand for
                        // one fixed enemyArray slot. The test uses that enemy's own position, not
                        // the tile's. A null slot, or an enemy already marked collided, is
                        // skipped. enemyArray must be at least 19 long, or these cases throw.
                        case 'b':
                            if (enemyArray[1] != null) {
                                if (!enemyArray[1].collided) {
                                    // Most enemy tiles move the side test 10 pixels left and the
                                    // jump test 30 pixels left.
                                    sideCollisionEnemy(enemyArray[1].xPosition - 10, enemyArray[1].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[1].xPosition - 30, enemyArray[1].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'd':
                            if (enemyArray[4] != null) {
                                if (!enemyArray[4].collided) {
                                    sideCollisionEnemy(enemyArray[4].xPosition - 10, enemyArray[4].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[4].xPosition - 30, enemyArray[4].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'c':
                            if (enemyArray[2] != null) {
                                if (!enemyArray[2].collided) {
                                    sideCollisionEnemy(enemyArray[2].xPosition - 10, enemyArray[2].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[2].xPosition - 30, enemyArray[2].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'e':
                            if (enemyArray[5] != null) {
                                if (!enemyArray[5].collided) {
                                    sideCollisionEnemy(enemyArray[5].xPosition - 10, enemyArray[5].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[5].xPosition - 30, enemyArray[5].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'f':
                            if (enemyArray[6] != null) {
                                if (!enemyArray[6].collided) {
                                    sideCollisionEnemy(enemyArray[6].xPosition - 10, enemyArray[6].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[6].xPosition - 30, enemyArray[6].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'g':
                            if (enemyArray[3] != null) {
                                if (!enemyArray[3].collided) {
                                    sideCollisionEnemy(enemyArray[3].xPosition - 10, enemyArray[3].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[3].xPosition - 30, enemyArray[3].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'h':
                            if (enemyArray[7] != null) {
                                if (!enemyArray[7].collided) {
                                    sideCollisionEnemy(enemyArray[7].xPosition - 10, enemyArray[7].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[7].xPosition - 30, enemyArray[7].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;
                        case 'a':
                            if (enemyArray[0] != null) {
                                if (!enemyArray[0].collided) {
                                    // Slot 0 uses a 30-pixel left offset for both the side test
                                    // and the jump test.
                                    sideCollisionEnemy(enemyArray[0].xPosition - 30, enemyArray[0].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[0].xPosition - 30, enemyArray[0].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'j':
                            if (enemyArray[8] != null) {
                                if (!enemyArray[8].collided) {
                                    sideCollisionEnemy(enemyArray[8].xPosition - 10, enemyArray[8].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[8].xPosition - 30, enemyArray[8].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case '-':
                            if (enemyArray[18] != null) {
                                if (!enemyArray[18].collided) {
                                    // The punctuation tiles for slots 15 to 18 have only a side
                                    // test, at the enemy's exact position, and no jump test.
                                    sideCollisionEnemy(enemyArray[18].xPosition, enemyArray[18].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case ',':
                            if (enemyArray[17] != null) {
                                if (!enemyArray[17].collided) {
                                    sideCollisionEnemy(enemyArray[17].xPosition, enemyArray[17].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case '\'':
                            if (enemyArray[16] != null) {
                                if (!enemyArray[16].collided) {
                                    sideCollisionEnemy(enemyArray[16].xPosition, enemyArray[16].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case '"':
                            if (enemyArray[15] != null) {
                                if (!enemyArray[15].collided) {
                                    sideCollisionEnemy(enemyArray[15].xPosition, enemyArray[15].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case '$':
                            if (enemyArray[12] != null) {
                                if (!enemyArray[12].collided) {
                                    sideCollisionEnemy(enemyArray[12].xPosition, enemyArray[12].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        // Slot 12 moves only its jump test, 10 pixels left.
                                        jumpSideCollisionEnemy(enemyArray[12].xPosition - 10, enemyArray[12].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'l':
                            if (enemyArray[9] != null) {
                                if (!enemyArray[9].collided) {
                                    // Slot 9 moves its side test 20 pixels left.
                                    sideCollisionEnemy(enemyArray[9].xPosition - 20, enemyArray[9].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[9].xPosition - 30, enemyArray[9].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'n':
                            if (enemyArray[11] != null) {
                                if (!enemyArray[11].collided) {
                                    sideCollisionEnemy(enemyArray[11].xPosition, enemyArray[11].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[11].xPosition - 30, enemyArray[11].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in CheckCollision : " + e.toString(), true);
        }
        return 1;

    }

    /*
     **To check the Collision between the hero and the Base Tile.
     */
    public int checkBaseTileCollision() {

        try {
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    switch (levelTileMap[y][x]) {
                        case 'A':
                        case 'B':
                        case '(':
                        case 'S':
                        case 'V':

                            // Ground tiles allow 4 pixels of overhang before the hero is no longer
                            // supported.
                            baseTileCollision(xPos, yPos, x, y, levelTileMap[y][x], 4);
                            break;
                        case 'M':
                            fallCollisionForM(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case 'O':
                            // Boxes allow 10 pixels of overhang, matching the fall check in
                            // checkTileCollision.
                            baseTileCollisionforBox(xPos, yPos, x, y, levelTileMap[y][x], 10);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in checkBaseTileCollision : " + e.toString(), true);
        }
        return 1;
    }

    /*
     ** Marks the hero as standing when its feet rest on top of a box tile.
     */
    public void baseTileCollisionforBox(int xPos, int yPos, int drawTileX, int drawTileY, char tileType,
            int edgeFallDist) {
        try {
            // edgeFallDist is how far the hero may hang past either edge of the tile. With xPos =
            // 100, width 20, TILE_WIDTH 16 and edgeFallDist 10, xPosition may run from 90 to 106.
            // The feet must sit exactly on the tile top or 1 pixel below it. A null hero sprite is
            // skipped, and a heroSel out of range is caught and logged.
            if (spriteArray[heroSel] != null && spriteArray[heroSel].xPosition + edgeFallDist >= xPos
                    && spriteArray[heroSel].xPosition + spriteArray[heroSel].width - edgeFallDist <= xPos + TILE_WIDTH
                    && (spriteArray[heroSel].yPosition + spriteArray[heroSel].height == yPos
                    || spriteArray[heroSel].yPosition + spriteArray[heroSel].height == yPos + 1)) {
                switch (tileType) {
                    case 'O':
                        // Standing on a box marks the hero as supported and clears
                        // pressTileCollision.
                        fallCollisionFlag = true;
                        pressTileCollision = false;
                        break;
                }
            }
        } catch (Exception e) {
            debugPrint("Err in baseTileCollisionforBox :" + e, true);
        }
    }
}
