import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    Sprite[] spriteArray;
    public Enemy[] enemyArray;
    protected Vector vectorSpike = null;
  
    public static int canvasWidth = 0;

    public char[][] levelTileMap;
    public int viewX, viewY, startTileX, startTileY, xPos, yPos;
    public int endTileX, endTileY;
    public boolean fallCollisionFlag, pressTileCollision;
    int ySpike, ySpikeEnd;



    public boolean[] destroyEnemy;
    public static byte gameLevel = 1;

    Image M, wall1, wall2, wall3, bg;
    Image boxImage, doorImage, spearImage;


  
   

    int bgX, bgY;

    // for fan tile..
    byte fanFrame;
    int bulbCounter;
    boolean isCapPresent, isChkPointCrossed, pendulumCreated;
    public boolean isSpearTaken;

    int cutterXPos;
    private int trapCounter;
    private boolean isTrapCompleate;
    public boolean isCreateEnemy;
    int spearTileCounter;
    int coinFrame, coinFrameCounter;
    int chkPointCounter, iCappointCounter, icapFrame;
    public Image chkpointImg, messageImage;

    public Image coin_stripImage;

    short doorOffX, doorFrame;

    /**
     * Draws every visible tile of levelTileMap and, for many tile kinds, advances their animation
     * and game state as it goes. It must be called once per frame after startTile/endTile and
     * viewX/viewY are set. It writes the xPos and yPos fields as it goes.
     */
    public void drawTiles(Graphics g, int TILE_WIDTH, int TILE_HEIGHT) {
        try {
            // Only the visible window from startTile to endTile is walked. Every per-frame counter
            // below (coin, cap, bulb, fan, trap) advances once per visible tile of its kind per
            // frame, so two such tiles on screen animate twice as fast.
            for (int drawTileY = startTileY; drawTileY < endTileY; ++drawTileY) {
                for (int drawTileX = startTileX; drawTileX < endTileX; ++drawTileX) {
                    // Screen position of the tile: world tile coordinate times tile size minus the
                    // camera offset. bgY shifts rows vertically, so with TILE_WIDTH 28 and viewX
                    // 40, tile column 3 is drawn at x 44.
                    xPos = (drawTileX * TILE_WIDTH) - viewX;
                    yPos = ((drawTileY * TILE_HEIGHT) - viewY) + bgY;
                    // Several cases write back into levelTileMap while it is being drawn, so a
                    // tile can change kind from one frame to the next. The new kind is only seen
                    // on the next pass over that cell.
                    switch (levelTileMap[drawTileY][drawTileX]) {
                        // Drawing tile informaton
                        case '!':
                            clipImage(g, xPos, yPos - 7, M, 0, 42, 28, 7);
                            // The pendulum spike is created once per level, the first time this
                            // tile is drawn. It takes the screen position of that moment and
                            // ySpikeEnd. ySpikeEnd may still be 0 here if no 'A' tile has been
                            // drawn yet.
                            if (!pendulumCreated) {
                                vectorSpike.addElement(new Spike(xPos, yPos, false, ySpikeEnd, 0, 3, 5, this));
                                pendulumCreated = true;
                            }
                            break;
                        case '"':
                            // Enemy tile pattern: when the enemy at this slot is flagged
                            // destroyed, the tile turns into '.'. The slot is nulled and the flag
                            // is cleared so the slot can be reused; otherwise enemyHandler keeps
                            // the enemy alive with its slot, its type id (slot + 100) and a
                            // per-type vertical offset.
                            if (destroyEnemy[15]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[15] = null;
                                destroyEnemy[15] = false;
                            } else {
                                enemyHandler((byte) 15, (byte) 116, xPos, yPos + 5);
                            }
                            break;
                        case '$':
                            if (destroyEnemy[12]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[12] = null;
                                destroyEnemy[12] = false;
                            } else {
                                enemyHandler((byte) 12, (byte) 113, xPos, yPos - 8);
                            }
                            break;
                        case '\'':
                            if (destroyEnemy[16]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[16] = null;
                                destroyEnemy[16] = false;
                            } else {
                                enemyHandler((byte) 16, (byte) 117, xPos, yPos + 7);
                            }
                            break;
                        case '(':
                            g.setColor(0);
                            g.fillRect(xPos - 6, yPos, 33, 6);
                            break;
                        case ')':
                            enemyHandler13(g, xPos, yPos + 23);
                            break;
                        case '+':
                            clipImage(g, xPos + 4, yPos + 16, M, 57, 0, 16, 12);
                            break;
                        case ',':
                            if (destroyEnemy[17]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[17] = null;
                                destroyEnemy[17] = false;
                            } else {
                                enemyHandler((byte) 17, (byte) 118, xPos, yPos + 7);
                            }
                            break;
                        case '-':
                            if (destroyEnemy[18]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[18] = null;
                                destroyEnemy[18] = false;
                            } else {
                                enemyHandler((byte) 18, (byte) 119, xPos, yPos + 7);
                            }
                            break;
                        case ';':
                            clipImage(g, xPos, yPos + 12, wall1, 69, 165, 24, 10);
                            handlingLasserTile(xPos + 10, yPos + 12 + 11);
                            break;
                        case '<':
                            // coinFrame steps once every two draws of this tile. Frames 0 to 18
                            // spin the coin; at frame 19 the tile becomes '.', so the coin
                            // disappears after that frame. coinFrame is never reset here, so only
                            // the first coin reaching 19 finishes while later ones start past that
                            // frame.
                            coinFrameCounter++;
                            if (coinFrameCounter > 1) {
                                coinFrame++;
                                coinFrameCounter = 0;
                            }
                            switch (coinFrame) {
                                case 0:
                                case 1:
                                case 10:
                                case 11:
                                    get_Image(g, xPos + 5, yPos, coin_stripImage, 23, 2, 9, 14);
                                    break;
                                case 2:
                                case 3:
                                case 12:
                                case 13:
                                    get_Image(g, xPos + 3, yPos, coin_stripImage, 34, 2, 8, 14);
                                    break;
                                case 4:
                                case 5:
                                case 14:
                                case 15:
                                    get_Image(g, xPos, yPos, coin_stripImage, 44, 2, 14, 14);
                                    break;
                                case 6:
                                case 7:
                                case 16:
                                case 17:
                                    get_Image(g, xPos, yPos - 1, coin_stripImage, 60, 1, 12, 15);
                                    break;
                                case 8:
                                case 9:
                                case 18:
                                    get_Image(g, xPos + 2, yPos, coin_stripImage, 74, 2, 11, 14);
                                    break;
                                case 19:
                                    levelTileMap[drawTileY][drawTileX] = '.';
                                    get_Image(g, xPos + 2, yPos, coin_stripImage, 74, 2, 11, 14);
                                    break;
                            }
                            break;
                        case '>':
                            // The cap bobs through four vertical offsets (-3, 0, +3, 0) and
                            // changes offset every seven draws. Any value outside 1 to 4,
                            // including the starting 0, resets it to 1.
                            icapFrame++;
                            if (icapFrame > 6) {
                                iCappointCounter++;
                                icapFrame = 0;
                            }
                            /* animation frames for cap..*/
                            switch (iCappointCounter) {
                                case 1:
                                    get_Image(g, xPos, yPos - 3, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                case 2:
                                    get_Image(g, xPos, yPos, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                case 3:
                                    get_Image(g, xPos, yPos + 3, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                case 4:
                                    get_Image(g, xPos, yPos, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                default:
                                    iCappointCounter = 1;
                                    get_Image(g, xPos, yPos, coin_stripImage, 0, 0, 22, 18);
                                    break;
                            }
                            break;
                        case '?':
                            get_Image(g, xPos, yPos, spearImage, 0, 53, 85, 43);
                            if (!isCapPresent) {
                                get_Image(g, xPos + 58, yPos + 25, spearImage, 88, 68, 13, 12);
                                // chkPointCounter % 20 < 10 blinks the highlight: drawn for ten
                                // ticks, hidden for ten.
                                if (chkPointCounter % 20 < 10) {
                                    get_Image(g, xPos + 57, yPos + 24, spearImage, 87, 53, 15, 14);
                                    get_Image(g, xPos + 48, yPos - 8, spearImage, 71, 1, 34, 28);
                                }
                            }
                            break;
                        //==================TILES======================================
                        case 'A':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos - 125, wall1, 131, 187, 19, 20);
                                    clipImage(g, xPos + 2, (yPos + 2) - 125, wall1, 131, 147, 15, 18);
                                    // ySpikeEnd is latched from the first 'A' tile drawn while it
                                    // is still 0. It stays fixed after that even when the camera
                                    // moves, so the spike limit is relative to the view at that
                                    // moment.
                                    if (ySpikeEnd == 0) {
                                        ySpikeEnd = yPos - 25;
                                    }
                                    // ySpike is recomputed on every draw, so it follows the
                                    // camera.
                                    ySpike = (yPos + 2) - 130;
                                    break;
                                default:
                                    g.setColor(0);
                                    g.fillRect(xPos, (yPos - 3), 28, 3);
                                    if (ySpikeEnd == 0) {
                                        ySpikeEnd = yPos - 10;
                                    }
                            }
                            break;
                        case 'D':
                            g.setColor(255, 255, 255);
                            g.fillRect(xPos, yPos - 11, 30, 43);
                            g.setColor(0);
                            g.drawRect(xPos, (yPos + 2) - 11, 40, 80);
                            g.drawRect(xPos + 2, (yPos + 4) - 11, 36, 75);
                            g.drawRect(xPos + 5, (yPos + 7) - 11, 30, 70);
                            g.fillRect(xPos + 7, (yPos + 42) - 11, 28, 5);
                            g.setColor(0xFFFFFF);
                            g.fillArc(xPos + 8, (yPos + 42) - 11, 4, 4, 0, 360);
                            break;
                        case 'F':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos, wall1, 131, 119, 15, 25);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 14, wall1, 55, 48, 21, 16);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 36, wall1, 0, 0, 69, 39);
                                    break;
                                default:
                                    clipImage(g, xPos + 1, yPos - 6 + 25 + 15, M, 61, 33, 10, 15);
                                    // Fan animation cycles through frames 1, 2 and then the
                                    // default. The default draw resets fanFrame to 0 and the
                                    // increment below makes it 1 again, giving a three-frame loop.
                                    switch (fanFrame) {
                                        case 1:
                                            clipImage(g, xPos - 13, yPos + 9 + 25 + 15, M, 47, 49, 40, 6);
                                            break;
                                        case 2:
                                            clipImage(g, xPos - 13, yPos + 10 + 25 + 15, M, 47, 55, 41, 4);
                                            break;
                                        default:
                                            clipImage(g, xPos - 13, yPos + 10 + 25 + 15, M, 47, 59, 41, 5);
                                            fanFrame = 0;
                                    }
                                    fanFrame++;
                            }
                            break;
                        case 'I':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos, wall1, 0, 0, 131, 68);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos - 5, wall1, 0, 0, 33, 76);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 20, wall1, 0, 64, 56, 55);
                                    break;
                                default:
                                    g.drawImage(wall1, xPos, yPos + 5, Graphics.TOP | Graphics.LEFT);
                            }
                            break;
                        case 'J':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos + 4, wall1, 0, 68, 131, 67);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos - 5, wall1, 0, 76, 103, 101);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 20, wall1, 0, 120, 56, 55);
                                    break;
                                default:
                                    g.drawImage(wall2, xPos, yPos, Graphics.TOP | Graphics.LEFT);
                            }
                            break;
                        case 'K':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos, wall1, 0, 135, 131, 68);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 30, wall1, 34, 1, 86, 23);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos - 15, wall1, 69, 0, 25, 73);
                                    break;
                                default:
                                    g.drawImage(wall3, xPos, yPos, Graphics.TOP | Graphics.LEFT);
                            }
                            break;
                        case 'M':
                            switch (gameLevel) {
                                case 9:
                                    g.setColor(0);
                                    g.fillRect(xPos - 5, yPos - 8, 84, 16);
                                    // The trap strip is drawn from offset trapCounter with width
                                    // 78 - trapCounter. As trapCounter moves between 0 and 78 the
                                    // visible part shrinks and grows. At 78 the width is 0.
                                    clipImage(g, (xPos + 1) - 5, (yPos + 1) - 8, wall1, 0 + trapCounter, 194, 78 - trapCounter, 12);
                                    clipImage(g, xPos - 5, yPos - 8, wall1, 0, 177, 84, 16);
                                    // trapCounter ping-pongs: it rises while isTrapCompleate is
                                    // set and falls otherwise. It is clamped to 0..78 and reverses
                                    // at each end.
                                    if (isTrapCompleate) {
                                        trapCounter++;
                                    } else {
                                        trapCounter--;
                                    }
                                    if (trapCounter > 78) {
                                        isTrapCompleate = false;
                                        trapCounter = 78;
                                    } else if (trapCounter < 0) {
                                        isTrapCompleate = true;
                                        trapCounter = 0;
                                    }
                                    break;
                                default:
                                    clipImage(g, xPos, yPos - 7, M, 56, 22, 29, 7);
                            }
                            break;
                        case 'O':
                        case 'Z':
                            switch (gameLevel) {
                                case 3:
                                    clipImage(g, xPos, (yPos), wall1, 132, 242, 28, 28);
                                    break;
                                default:
                                    g.drawImage(boxImage, xPos, yPos, 0);
                            }
                            break;
                        case 'P':
                            // Trigger tile: once the tile is left of the player's horizontal
                            // centre it becomes 'N', so it fires only once. It does nothing while
                            // spriteArray[0] is null.
                            if (spriteArray[0] != null) {
                                if (xPos < spriteArray[0].xPosition + spriteArray[0].width / 2) {
                                    levelTileMap[drawTileY][drawTileX] = 'N';
                                }
                            }
                            break;
                        case 'Q':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, (yPos + 4), wall1, 0, 203, 131, 67);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 34, wall1, 33, 24, 93, 23);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 8, wall1, 70, 76, 20, 67);
                                    break;
                                default:
                                    g.setColor(255, 255, 255);
                                    g.fillRect(xPos, yPos, 20, 30);
                                    g.setColor(0);
                                    g.drawRect(xPos, yPos, 25, 45);
                                    g.drawRect(xPos + 3, yPos + 2, 20, 41);
                                    g.drawLine(xPos + 6, yPos + 10, xPos + 6, yPos + 26);
                            }
                            break;
                        case 'S':
                            // Crumbling floor: solid below 200 ticks, drawn as rubble and sets
                            // fallCollisionFlag from 200 to 224. From 225 on it is not drawn at
                            // all.
                            if (spearTileCounter < 200) {
                                g.setColor(128, 128, 128);
                                g.fillRect(xPos - 6, yPos, 33, 6);
                            } else if (spearTileCounter < 225) {
                                fallCollisionFlag = true;
                                g.setColor(128, 128, 128);
                                g.fillRect(xPos - 3, yPos + 3, 3, 3);
                                g.fillRect(xPos + 3, yPos, 3, 3);
                                g.fillRect(xPos + 10, yPos, 3, 3);
                                g.fillRect(xPos + 17, yPos, 3, 3);
                                g.fillRect(xPos + 25, yPos, 3, 3);
                                g.fillRect(xPos - 6, yPos + 3, 3, 3);
                                g.fillRect(xPos, yPos + 3, 3, 3);
                                g.fillRect(xPos + 7, yPos + 3, 3, 3);
                                g.fillRect(xPos + 14, yPos + 3, 3, 3);
                                g.fillRect(xPos + 21, yPos + 3, 3, 3);
                            }
                            break;
                        case 'T':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos - 45, wall1, 131, 0, 14, 118);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 14, wall1, 33, 48, 21, 17);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 53, wall1, 0, 40, 66, 22);
                                    break;
                                default:
                                    bulbCounter++;
                                    // The bulb flickers on counts 7, 13 and 15 of a cycle that
                                    // wraps back to 1 after passing 100.
                                    if (bulbCounter == 7 || bulbCounter == 15 || bulbCounter == 13) {
                                        clipImage(g, xPos, yPos + 8 + 25, M, 28, 29, 19, 34);
                                        clipImage(g, xPos + 1, (yPos + 8 + 25 + 22), M, 2, 50, 17, 14);
                                    } else {
                                        clipImage(g, xPos, yPos + 8 + 25, M, 28, 29, 19, 34);
                                    }
                                    if (bulbCounter > 100) {
                                        bulbCounter = 1;
                                    }
                            }
                            break;
                        case 'V':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos + 1, yPos - 125, wall1, 149, 187, 16, 20);
                                    break;
                                default:
                                    /* pressTileCollision is used for swap tile id..*/
                                    if (!pressTileCollision) {
                                        levelTileMap[drawTileY][drawTileX] = 'A';
                                    }
                                    pressTileCollision = true;
                            }
                            break;
                        case 'X':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos - 6, 10, bg, 0, 0, 87, 150);
                                    clipImage(g, xPos, yPos - 8, wall1, 146, 53, 36, 53);
                                    clipImage(g, xPos + 36, yPos - 8, wall1, 146, 53, 36, 53);
                                    clipImage(g, xPos, yPos - 8, wall1, 146, 0, 37, 52);
                                    clipImage(g, xPos + 36, yPos - 8, wall1, 146, 0, 37, 52);
                                    clipImage(g, xPos + 13, (yPos + 6) - 3, wall1, 147, 106, 36, 31);
                                    break;
                                case 4:
                                    g.drawImage(messageImage, xPos, 14, 0);
                                    break;
                                case 5:
                                    // doorFrame is computed once, while it is 0, from the
                                    // background scroll and the canvas width. If it falls below
                                    // -50 it is wrapped by one canvas width. A result of exactly 0
                                    // would be recomputed on the next frame.
                                    if (doorFrame == 0) {
                                        doorFrame = (short) (bgX + canvasWidth - xPos);
                                        doorFrame++;
                                        if (doorFrame < -50) {
                                            doorFrame += canvasWidth;
                                        }
                                    }
                                    g.setColor(0x00FFFFFF);
                                    g.fillRect(xPos + doorFrame - 33, (yPos - 30) + 20, 34, 44);
                                    g.fillRect(xPos + doorFrame + 70, (yPos - 25) + 16, 48, 44);
                                    g.setColor(0);
                                    g.fillRect(xPos + doorFrame + 1, yPos - 25, 70, 78);
                                    clipImage(g, xPos + doorFrame, yPos - 25, messageImage, 40, 28, 36, 89);
                                    clipImage(g, xPos + doorFrame + 36, yPos - 25, messageImage, 40, 28, 36, 89);
                                    break;
                                case 6:
                                    // 0xFFFFFFF has seven digits. Graphics.setColor(int) keeps the
                                    // low 24 bits, so this draws white.
                                    g.setColor(0xFFFFFFF);
                                    g.fillRect(xPos, (yPos - 3) - 1 - 33, 36, 53);
                                    g.fillRect(xPos + 36, (yPos - 3) - 1 - 33, 36, 53);
                                    clipImage(g, xPos, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                    clipImage(g, xPos + 36, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                    clipImage(g, xPos + 13, (yPos + 6) - 3 - 33, messageImage, 147, 106, 36, 31);
                                    break;
                                default:
                                    clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 0, 0);
                                    g.setColor(0);
                                    g.fillRect(xPos - 4, (yPos + 12) - 4 + 2, 73, 63);
                                    g.setColor(128, 128, 128);
                                    g.fillRect(xPos - 2, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos + 65, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos, (yPos + 12) - 2 + 2, 65, 2);
                                    clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 32, 59);
                                    clipImage(g, (xPos + 32) - 8, yPos + 12 + 2, doorImage, 32, 0, 41, 59);
                            }
                            break;
                        case 'Y':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos - 7, yPos + 18, wall1, 170, 5, 33, 42);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 0, 72, 85, 45);
                            }
                            break;
                        case '\\':
                            g.setColor(0);
                            g.fillRect(xPos - 65, yPos + 27, 112, 3);
                            // cutterXPos is updated every frame the tile is visible. It keeps the
                            // last drawn position once the tile scrolls out.
                            cutterXPos = xPos + 28;
                            break;
                        case ']':
                            get_Image(g, xPos, yPos, spearImage, 0, 53, 85, 43);
                            break;
                        case 'a':
                            if (destroyEnemy[0]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[0] = null;
                                destroyEnemy[0] = false;
                            } else {
                                enemyHandler((byte) 0, (byte) 100, xPos, yPos + 4);
                            }
                            break;
                        case 'b':
                            if (destroyEnemy[1]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[1] = null;
                                destroyEnemy[1] = false;
                            } else {
                                enemyHandler((byte) 1, (byte) 101, xPos, yPos + 8);
                            }
                            break;
                        case 'c':
                            if (destroyEnemy[2]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[2] = null;
                                destroyEnemy[2] = false;
                            } else {
                                enemyHandler((byte) 2, (byte) 102, xPos, yPos + 2);
                            }
                            break;
                        //--------------------------------
                        case 'd':
                            if (destroyEnemy[4]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[4] = null;
                                destroyEnemy[4] = false;
                            } else {
                                enemyHandler((byte) 4, (byte) 104, xPos, yPos + 2);
                            }
                            break;
                        case 'e':
                            if (destroyEnemy[5]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[5] = null;
                                destroyEnemy[5] = false;
                            } else {
                                enemyHandler((byte) 5, (byte) 105, xPos, yPos + 2);
                            }
                            break;
                        case 'f':
                            if (destroyEnemy[6]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[6] = null;
                                destroyEnemy[6] = false;
                            } else {
                                enemyHandler((byte) 6, (byte) 106, xPos, yPos + 2);
                            }
                            break;
                        case 'g':
                            if (destroyEnemy[3]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[3] = null;
                                destroyEnemy[3] = false;
                            } else {
                                enemyHandler((byte) 3, (byte) 103, xPos, yPos + 3);
                            }
                            break;
                        case 'h':
                            if (destroyEnemy[7]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[7] = null;
                                destroyEnemy[7] = false;
                            } else {
                                enemyHandler((byte) 7, (byte) 107, xPos, yPos + 2);
                            }
                            break;
                        case 'j':
                            if (destroyEnemy[8]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[8] = null;
                                destroyEnemy[8] = false;
                            } else {
                                enemyHandler((byte) 8, (byte) 108, xPos, yPos + 2);
                            }
                            break;
                        case 'm':
                            if (destroyEnemy[10]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[10] = null;
                                destroyEnemy[10] = false;
                            } else {
                                enemyHandler((byte) 10, (byte) 110, xPos, yPos + 8);
                            }
                            break;
                        case 'n':
                            if (destroyEnemy[11]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[11] = null;
                                destroyEnemy[11] = false;
                            } else {
                                enemyHandler((byte) 11, (byte) 111, xPos, yPos + 9);
                            }
                            break;
                        case 'p':
                            if (isChkPointCrossed) {
                                // The checkpoint strip holds six equal frames across the image
                                // width. The frame index is chkPointCounter % 6; with a 120-pixel
                                // image each frame is 20 wide and frame 4 starts at x 80.
                                get_Image(g, xPos, yPos, chkpointImg, chkpointImg.getWidth() / 6 * (chkPointCounter % 6), 0, chkpointImg.getWidth() / 6,
                                        chkpointImg.getHeight());
                            }
                            break;
                        case 'q':
                            // The inactive checkpoint always shows the third of the six strip
                            // frames.
                            get_Image(g, xPos, yPos, chkpointImg, chkpointImg.getWidth() / 6 * 2, 0, chkpointImg.getWidth() / 6,
                                    chkpointImg.getHeight());
                            break;
                        case 'r':
                            if (!isCreateEnemy) {
                                g.setColor(0);
                                g.drawRect(xPos, yPos - 11, 40, 80);
                                g.fillRect(xPos + 2, (yPos + 2) - 11, 36, 76);
                            } else {
                                g.setColor(255, 255, 255);
                                g.fillRect(xPos, yPos - 11, 30, 43);
                                g.setColor(0);
                                g.drawRect(xPos, (yPos + 2) - 11, 40, 80);
                                g.drawRect(xPos + 2, (yPos + 4) - 11, 36, 75);
                                g.drawRect(xPos + 5, (yPos + 7) - 11, 30, 70);
                                g.fillRect(xPos + 7, (yPos + 42) - 11, 28, 5);
                                g.setColor(0xFFFFFF);
                                g.fillArc(xPos + 8, (yPos + 42) - 11, 4, 4, 0, 360);
                            }
                            break;
                        case 's':
                            // The weapon board image is loaded lazily the first time this tile is
                            // drawn. A load failure throws into the outer catch and ends this
                            // frame's tile drawing.
                            if (spearImage == null) {
                                spearImage = Image.createImage("/wepon-board.png");
                            }
                            get_Image(g, xPos, yPos, spearImage, 0, 53, 85, 43);
                            if (!isSpearTaken) {
                                get_Image(g, xPos + 8, yPos + 11, spearImage, 0, 28, 69, 25);
                                if (chkPointCounter % 20 < 10) {
                                    get_Image(g, xPos + 7, yPos + 10, spearImage, 0, 0, 71, 27);
                                    get_Image(g, xPos + 21, yPos - 19, spearImage, 71, 1, 34, 28);
                                }
                            }
                            break;
                        case 't':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos, yPos, wall1, 77, 48, 26, 21);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 0, 0, 58, 65);
                            }
                            break;
                        case 'u':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos, yPos, wall1, 103, 76, 30, 59);
                                    break;
                                case 9:
                                    g.drawImage(messageImage, xPos, yPos + 12, 0);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos + 20, messageImage, 58, 0, 27, 65);
                                    break;
                            }
                            break;
                        case 'v':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos, yPos + 10, wall1, 127, 3, 20, 46);
                                    break;
                                case 9:
                                    // On level 9 this tile flickers at random: the image is drawn
                                    // when the random number is above 2, otherwise a thin grey bar
                                    // is drawn.
                                    if (getRandomNum(0, 10) > 2) {
                                        g.drawImage(messageImage, xPos, yPos + 12, 0);
                                    } else {
                                        g.setColor(0x939191);
                                        g.fillRect(xPos + 42, yPos + 12, 16, 2);
                                    }
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 85, 0, 45, 72);
                            }
                            break;
                        case 'x':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos - 6, 10, bg, 0, 0, 87, 150);
                                    clipImage(g, xPos, yPos - 8, wall1, 146, 53, 36, 53);
                                    clipImage(g, xPos + 36, yPos - 8, wall1, 146, 53, 36, 53);
                                    // Door opening: the two halves slide apart by doorOffX and
                                    // stop at 20 pixels, or at 10 and 26 in the other branches
                                    // below. Past that limit the fixed end positions are drawn.
                                    if (doorOffX < 20) {
                                        clipImage(g, xPos - doorOffX, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + doorOffX, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - doorOffX, (yPos + 6) - 3, wall1, 147, 106, 36, 31);
                                    } else {
                                        clipImage(g, xPos - 20, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + 20, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - 20, (yPos + 6) - 3, wall1, 147, 106, 36, 31);
                                    }
                                    break;
                                case 4:
                                    if (doorOffX >= 10) {
                                        // On level 4 the player's first frame rises into view as
                                        // doorOffX goes from 10 to 38. Its y eases from 102 down
                                        // to 74 and then stays there.
                                        if (doorOffX < 38) {
                                            get_Image(g, xPos + doorOffX + 48, (74 + (38 - doorOffX)), ((Sprite) spriteArray[0]).image[0], 0, 0, 21, 49);
                                        } else {
                                            get_Image(g, xPos + doorOffX + 48, 74, ((Sprite) spriteArray[0]).image[0], 0, 0, 21, 49);
                                        }
                                    }
                                    g.drawImage(messageImage, xPos + doorOffX, 14, 0);
                                    break;
                                case 5:
                                    g.setColor(0xFFFFFF);
                                    g.fillRect(xPos + doorFrame - 33, (yPos - 30) + 20, 34, 44);
                                    g.fillRect(xPos + doorFrame + 70, (yPos - 25) + 16, 48, 44);
                                    g.setColor(0);
                                    g.fillRect(xPos + doorFrame + 1, yPos - 25, 70, 78);
                                    if (doorOffX < 10) {
                                        clipImage(g, (xPos + doorFrame) - doorOffX, yPos - 25, messageImage, 40, 28, 36, 89);
                                        clipImage(g, xPos + doorFrame + 36 + doorOffX, yPos - 25, messageImage, 40, 28, 36, 89);
                                    } else {
                                        clipImage(g, xPos + doorFrame - 10, yPos - 25, messageImage, 40, 28, 36, 89);
                                        clipImage(g, xPos + doorFrame + 36 + 10, yPos - 25, messageImage, 40, 28, 36, 89);
                                    }
                                    break;
                                case 6:
                                    g.setColor(0xFFFFFFF);
                                    g.fillRect(xPos, (yPos - 3) - 1 - 33, 36, 53);
                                    g.fillRect(xPos + 36, (yPos - 3) - 1 - 33, 36, 53);
                                    if (doorOffX < 20) {
                                        clipImage(g, xPos - doorOffX, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + doorOffX, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - doorOffX, (yPos + 6) - 3 - 33, messageImage, 147, 106, 36, 31);
                                    } else {
                                        clipImage(g, xPos - 20, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + 20, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - 20, (yPos + 6) - 3 - 33, messageImage, 147, 106, 36, 31);
                                    }
                                    break;
                                default:
                                    g.setColor(0);
                                    g.fillRect(xPos - 4, (yPos + 12) - 4 + 2, 73, 63);
                                    g.setColor(128, 128, 128);
                                    g.fillRect(xPos - 2, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos + 65, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos, (yPos + 12) - 2 + 2, 65, 2);
                                    if (doorOffX < 26) {
                                        // Default door: each half's source width shrinks by
                                        // doorOffX until doorOffX reaches 26. After that the fixed
                                        // 6- and 15-pixel slivers are drawn.
                                        clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 32 - doorOffX, 59);
                                        clipImage(g, (xPos + 32) - 8 + doorOffX, yPos + 12 + 2, doorImage, 32, 0, 41 - doorOffX, 59);
                                    } else {
                                        clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 6, 59);
                                        clipImage(g, (xPos + 32) - 8 + 26, yPos + 12 + 2, doorImage, 32, 0, 15, 59);
                                    }
                            }
                            break;
                        case 'y':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos - 21, yPos + 18, wall1, 150, 7, 21, 40);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 130, 0, 52, 51);
                                    break;
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in DrawTiles : " + e.toString(), true);
        }

    }
    //----------------------------------------------------------------------------------------------------------------    
}
