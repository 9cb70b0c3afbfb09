/*
 * Holds the state of a moving on-screen object: position, size, velocity, a bounds rectangle and a
 * set of animation and combat flags. Each constructor stores the images, size, direction and
 * hidden flag, puts the bounds origin at 0,0 with the given width and height, then sets velocity
 * and position. The single-image form wraps its image in a one-element array. update tests the
 * current position against the bounds, hiding and possibly stopping the sprite, then moves it one
 * velocity step. draw here paints nothing and returns true.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite {
	protected Image[] image;
	protected int xPosition;
	protected int yPosition;
	protected int width;
	protected int height;
	public byte hitCounter = 0;
	/**
	 * Defaults to 10; only the constructor that takes a byte argument overrides it.
	 */
	public byte dieCounter = 10;
	public byte frame = 1;
	public byte tempFrame;
	public byte punchFrame=1;
	int frameCounter = 1;
	public int heroX ;
	public int heroY ;
	public int heroW ;
	public int heroH ;

	public int action;
	public int direction;
	public int tempAction;
	protected int xVelocity;
	protected int yVelocity;
	protected int xBounds;
	protected int yBounds;
	protected int wBounds;
	protected int hBounds;
	protected boolean hidden = false;
	protected boolean isEnemyDie = false;
	protected boolean showEnemy = true;
	protected boolean inScreen = false;
	public boolean hiddenFlag=false;
	boolean isLToR = true;
	boolean isRToL = false;
	boolean ifCutterPresent = false;
	public int fireFrame = 1;
	public int ballFrame = 1;
	public int spearXPos = 0;
	public int spearYPos = 0;
	public int knifeFrame = 1;
	public int animationFrame =1;
	public byte matrixFrame = 1;
	public byte bulletTimer = 0;
	public byte defenceFrame = 1;
	boolean punchToRoundKick = false;
	boolean isFirstLoopCompleted=false;
	boolean isSecondLoopCompleted=false;
	public boolean isKnifeHit=false;
	public boolean isThrowKnife=false;
	public boolean isDefence=false;
	public boolean isDefenceEnabled=false;
	boolean walkFlag = false;


	public Sprite() {
	}

	/**
	 * w and h size the bounds rectangle, not the sprite. width and height are the sprite's own
	 * size, used by the bounds tests in update.
	 */
	public Sprite(Image img, int xPos, int yPos, int width, int height,
			int direction, boolean hidden, int xVel, int yVel, int w, int h) {
		this.image = new Image[1];
		this.image[0] = img;
		this.width = width;
		this.height = height;
		this.direction = direction;
		this.hidden = hidden;
		xBounds = 0;
		yBounds = 0;
		wBounds = w;
		hBounds = h;
		this.setVelocity(xVel, yVel);
		this.setPosition(xPos, yPos);
	}

	public Sprite(Image[] img, int xPos, int yPos, int width, int height,
			int direction, boolean hidden, int xVel, int yVel, int w, int h) {
		this.image = img;
		this.width = width;
		this.height = height;
		this.direction = direction;
		this.hidden = hidden;
		xBounds = 0;
		yBounds = 0;
		wBounds = w;
		hBounds = h;
		this.setVelocity(xVel, yVel);
		this.setPosition(xPos, yPos);
	}

	public Sprite(Image[] img, int xPos, int yPos, int width, int height,
			int direction, boolean hidden, int xVel, int yVel, int w, int h,
			byte dieCounter) {
		this.image = img;
		this.width = width;
		this.height = height;
		this.direction = direction;
		this.hidden = hidden;
		this.dieCounter = dieCounter;
		xBounds = 0;
		yBounds = 0;
		wBounds = w;
		hBounds = h;
		this.setVelocity(xVel, yVel);
		this.setPosition(xPos, yPos);
	}

	public Image[] getImage() {
		return this.image;
	}
	public void setImage(Image[] img)
	{
		this.image=img;
		
	}
	public int getXPosition() {
		return this.xPosition;
	}

	public int getYPosition() {
		return this.yPosition;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public int getXVelocity() {
		return this.xVelocity;
	}

	public int getYVelocity() {
		return this.yVelocity;
	}

	public void show() {
		hidden = false;
	}

	public void hide() {
		hidden = true;
	}

	public void setVelocity(int xVel, int yVel) {
		this.xVelocity = xVel;
		this.yVelocity = yVel;
	}

	public void setPosition(int xPos, int yPos) {
		this.xPosition = xPos;
		this.yPosition = yPos;
	}

	public boolean draw(Graphics g)
	{
		return true;
	}

	/**
	 * The tests use the position from before this tick's step, so a sprite that crosses out moves
	 * one more step and is caught on the next call.
	 */
	public void update() {
		try {
			int xPos = xPosition;
			int yPos = yPosition;

			// Out horizontally means fully left of the bounds or past the right edge. For example,
			// wBounds 240, width 20 and x 250 clamp to max(0, min(250, 220)) = 220, which is past
			// 80, so a sprite with direction 1 stops.
			if (xPos + width < xBounds || xPos > xBounds + wBounds) {
				xPos = Math.max(xBounds, Math.min(xPos, xBounds + wBounds
						- width));

				// stop the sprite once it has left the bounds
				if (direction == -1 && xPos < 80)
					setVelocity(0, 0);
				else if (direction == 1 && xPos > 80)
					setVelocity(0, 0);
				hidden = true;
			}

			// The whole height must fit. With hBounds 320 and height 40, any y greater than 280 is
			// out, and a vertical exit zeroes both velocity components.
			if (yPos < yBounds || yPos > yBounds + hBounds - height) {
				yPos = Math.max(yBounds, Math.min(yPos, yBounds + hBounds
						- height));
				setVelocity(0, 0);
				hidden = true;
			}

			// The step starts from the stored position; when a test above zeroed the velocity, the
			// sprite stays where it is.
			xPos = xPosition + xVelocity;
			yPos = yPosition + yVelocity;
			this.setPosition(xPos, yPos);
		} catch (Exception e) {
			System.out.println("Err in Sprite Update :" + e);
		}
	} 
}
