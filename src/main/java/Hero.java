import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Hero extends Sprite {

	public static byte frameDelay = 1;
	
	private GameCanvas canvas;
	
	public static Image[] image;
	public	boolean herodie;
	public final int ACTION_STAND       =     0;
	public final int ACTION_WALK        =     1;
	public final int ACTION_JUMP        =     2;
	public final int ACTION_LONGJUMP    =     3;
	public final int ACTION_RUN         =     4;
	public final int ACTION_FALL        =     44;
	public final int SIDE_KICK     		=    101;
	public final int ACTION_FOR_ROLLING = 102;
	public final int ACTION_ROUNDKICK   = 103;
	public final int ACTION_FOR_GUNENEMY = 104;
	public final int ACTION_PUNCH   = 106;
	public final int BACK_KICK     		=    107;
	public final int ACTION_USE_SPEAR		 = 108;
	public final int ACTION_THROW_SPEAR		 = 109;
	public final int ACTION_PEND_HIT		 = 110;
	public final int ACTION_BIGSUMO_QTE 			 = 111;
	public final int ACTION_BOOMRANG			 = 112;
	
	public final int ACTION_HURT1       =    201;
	public final int ACTION_HURT2       =    202;
	public final int ACTION_HURT3 		=    300;
	public final int ACTION_JUMP_HURT1  =    301;
	public final int ACTION_LONGJUMP_HURT2      = 302;
	public final int ACTION_DIE_M       =   203;
	public final int ACTION_DIE_BULLET  =   204;
	public final int ACTION_DIE_SPIKE   =   205;
	public final int ACTION_KNIFE	    =   206;
	public final int ACTION_MATRIX		=	207;	
    public final int ACTION_DEFENCE  = 208;
    public final int ACTION_BALLHIT_EFFECT  = 210; 
    public final int ACTION_BALL_JUMP_HURT1 =211;
    public final int ACTION_BIGSUMO_HIT_EFFECT =212;
	
	public final int ACTION_SEQUENCE1 	= 401;
	public final int ACTION_SEQUENCE2	= 402;
	public final int ACTION_SEQUENCE2_ENEMYDIE	= 403;
	public final int ACTION_SEQUENCE3	= 404;
	public final int ACTION_SEQUENCE4	= 405;
		
	public static final int REPEAT_COUNTER = 8;
	
	int changeX, changeY;
	int offX, offY;
	int bigFireXPos, bigFireYPos;
	
	int pendHitFrame  	= 1;
	int pendHitFrameCounter = 0;
	/**
	 * Creates the hero in ACTION_STAND with no pending movement offset. The shared static image
	 * array is passed to Sprite, so initResources must run first or the sprite gets null.
	 */
	public Hero (int x1, int y1, int srcWidth, int srcHeight, int noOfFrame, boolean repeat, 
			int screenWidth, int screenHeight,GameCanvas canv) {
		
		super(image,x1, y1, srcWidth, srcHeight, noOfFrame, repeat, 0, 0,
				screenWidth, screenHeight);	
		changeX = 0;
		changeY = 0;
		bigFireYPos = 187;
		canvas = canv;
		action = ACTION_STAND;
	
	}
	
	public static void initResources() {
		try {
			// A fresh array is allocated on every call, so each null check below is always true
			// and every image is reloaded. The checks only matter if the allocation is moved out.
			image = new Image[17];
			if (image[0] == null) {
				image[0] = Image.createImage("/hero_walk_LR_stand_black.png");
			}
			if (image[1] == null) {
				image[1] = Image.createImage("/hero_die.png");
			}
			if (image[2] == null) {
				image[2] = Image.createImage("/boomrang.png");
			}
			if (image[3] == null) {
				image[3] = Image.createImage("/hero_round-kick.png");
			}
			if (image[4] == null) {
				image[4] = Image.createImage("/hero_rolling.png");
			}
			if (image[5] == null) {
				image[5] = Image.createImage("/hero_sideKick.png");
			}
			if (image[6] == null) {
				image[6] = Image.createImage("/hero_back kick.png");
			}
			if (image[7] == null) {
				image[7] = Image.createImage("/blood.png");
			}
			if (image[8] == null) {
				image[8] = Image.createImage("/matrixImage.png");
			}
			if (image[9] == null) {
				image[9] = Image.createImage("/defence.png");
			}
			if (image[10] == null) {
				image[10] = Image.createImage("/spear.png");
			}
			if (image[11] == null) {
				image[11] = Image.createImage("/hero_walk_LR_black.png");
			}
			if (image[12] == null) {
				image[12] = Image.createImage("/sequence1.png");
			}
			if (image[13] == null) {
				image[13] = Image.createImage("/sequence2_1.png");
			}
			if (image[14] == null) {
				image[14] = Image.createImage("/sequence2_2.png");
			}
			if (image[15] == null) {
				image[15] = Image.createImage("/sequence3.png");
			}
			if (image[16] == null) {
				image[16] = Image.createImage("/sequence4.png");
			}
		} catch (Exception e) {
			System.out
					.println("Error in Hero Image Creation :" + e.toString());
		}
	}
	
	public static void unloadImages() {
		try {
			// This Img Array is Common For All Objects
			image = null;
			// Dropping the only reference before System.gc() lets the images be collected.
			System.gc();
		} catch (Exception e) {
			System.out.println("Error in Hero unloadLoadImage : " + e);
		}

	}
	
	/**
	 * Draws the spear as one black line over the hero frame. Nothing is drawn unless
	 * canvas.isSpearTaken is set.
	 */
	public void drawSpear(Graphics g,int x, int y, int imageno)
	{
		g.setColor(0x00000000);
		if(canvas.isSpearTaken)
		{
			// Only movDir values 1 and -1 draw anything. Any other direction draws no spear.
			switch(canvas.movDir)
			{
			case 1 :
				// imageno picks the frame, from 1 to 9. Values outside that range draw nothing.
				// Offsets are from the frame's top-left (x, y), so changing the frame art means
				// re-tuning these points.
				switch(imageno)
				{
				case 1:
					g.drawLine(x-15,y+26,x+35,y+26);				
					break;
					
				case 2:
					g.drawLine(x+23,y-3,x,y+42);				
					break;
				case 3:
					g.drawLine(x+40,y-2 ,x+23,y+36);		
					break;
				case 4:
					g.drawLine(x+45,y-2,x+29,y+40);	
					break;
				case 5:
					g.drawLine(x+44,y-1,x+30,y+37);	
					break;
				case 6:
					g.drawLine(x+29,y, x+3,y+41);	
					break;
				case 7:
					g.drawLine(x+29,y, x-5,y+36);	
					break;
				case 8:
					g.drawLine(x+29,y+12,x-8,y+31);	
					break;
				case 9:
					g.drawLine(x-5,y-1,x+30,y+12);	
					break;
				}
				break;
			case -1:
				switch(imageno)
				{
				// Frame 1 is a horizontal line 50 pixels long, from x-15 to x+35, and it is the
				// same in both directions.
				case 1:
					g.drawLine(x-15,y+26,x+35,y+26);				
					break;
					
				case 2:
					g.drawLine(x-2,y-3,x+21,y+36);
					break;
				case 3:
					g.drawLine(x-4,y-2 ,x+13,y+36);		
					break;
				case 4:
					g.drawLine(x-1,y-1,x+15,y+41);	
					break;
				case 5:
					g.drawLine(x-3,y+1,x+11,y+39);	
					break;
				case 6:
					g.drawLine(x-1,y, x+26,y+40);	
					break;
				case 7:
					g.drawLine(x-1,y, x+33,y+36);	
					break;
				case 8:
					g.drawLine(x+5,y+11,x+41,y+29);	
					break;
				case 9:
					g.drawLine(x-1,y+13,x+34,y);	
					break;
				}
				break;	
			}
		}
		
		
	}
	
		
}
