/*
 * Binds each fruit constant to a single DevilFruit instance that is created when the enum loads,
 * so every lookup hands out the same object. DevilFruitOwnerStorage turns identifiers read from
 * owners.yml back into fruits through valueOf, so renaming a constant leaves stored owners that
 * can no longer be resolved. FruitTabCompleter offers the constant names in declaration order.
 */
package sh99.devilfruits.Item.Fruit;

import sh99.devilfruits.Item.Fruit.Logia.CandyCandyFruit;
import sh99.devilfruits.Item.Fruit.Logia.DarkDarkFruit;
import sh99.devilfruits.Item.Fruit.Logia.FlameFlameFruit;
import sh99.devilfruits.Item.Fruit.Logia.GlintGlintFruit;
import sh99.devilfruits.Item.Fruit.Logia.IceIceFruit;
import sh99.devilfruits.Item.Fruit.Logia.JellyJellyFruit;
import sh99.devilfruits.Item.Fruit.Logia.MagMagFruit;
import sh99.devilfruits.Item.Fruit.Logia.PaperPaperFruit;
import sh99.devilfruits.Item.Fruit.Logia.RumbleRumbleFruit;
import sh99.devilfruits.Item.Fruit.Logia.SandSandFruit;
import sh99.devilfruits.Item.Fruit.Logia.SmokeSmokeFruit;
import sh99.devilfruits.Item.Fruit.Logia.SnowSnowFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.BombBombFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.BookBookFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.GumGumFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.HealHealFruit;
import sh99.devilfruits.Item.Fruit.Paramecia.HollowHollowFruit;
import sh99.devilfruits.Item.Fruit.Zoan.TweetTweetFruit;

/**
 * Every devil fruit, each constant named exactly as its fruit's identifier().
 */
public enum Fruits {
    /**
     * There are eighteen constants in alphabetical order; /fruit all is expected to fill slots 0
     * to 17, and completing "G" yields GLINT before GUM.
     */
    BOMB_BOMB_FRUIT(new BombBombFruit()),
    BOOK_BOOK_FRUIT(new BookBookFruit()),
    CANDY_CANDY_FRUIT(new CandyCandyFruit()),
    DARK_DARK_FRUIT(new DarkDarkFruit()),
    FLAME_FLAME_FRUIT(new FlameFlameFruit()),
    GLINT_GLINT_FRUIT(new GlintGlintFruit()),
    GUM_GUM_FRUIT(new GumGumFruit()),
    HEAL_HEAL_FRUIT(new HealHealFruit()),
    HOLLOW_HOLLOW_FRUIT(new HollowHollowFruit()),
    ICE_ICE_FRUIT(new IceIceFruit()),
    JELLY_JELLY_FRUIT(new JellyJellyFruit()),
    MAG_MAG_FRUIT(new MagMagFruit()),
    PAPER_PAPER_FRUIT(new PaperPaperFruit()),
    RUMBLE_RUMBLE_FRUIT(new RumbleRumbleFruit()),
    SAND_SAND_FRUIT(new SandSandFruit()),
    SMOKE_SMOKE_FRUIT(new SmokeSmokeFruit()),
    SNOW_SNOW_FRUIT(new SnowSnowFruit()),
    TWEET_TWEET_FRUIT(new TweetTweetFruit());

    /**
     * Shared by every caller; the command test uses assertSame to check that an item resolves to
     * this exact instance.
     */
    private final DevilFruit fruit;

    Fruits(DevilFruit fruit) {
        this.fruit = fruit;
    }

    public DevilFruit getFruit() {
        return this.fruit;
    }
}
