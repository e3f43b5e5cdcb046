/*
 * Holds one permission name constant.
 */
package lv.elrodex.two_player_games.sports.tournament.air_hockey.multiplayer.space.competition.airhockey.free;

public final class Manifest {
    public static final class permission {
        /**
         * The value is this package's name plus .permission.C2D_MESSAGE, matching the other
         * Manifest classes.
         */
        public static final String C2D_MESSAGE = "lv.elrodex.two_player_games.sports.tournament.air_hockey.multiplayer.space.competition.airhockey.free.permission.C2D_MESSAGE";
    }
}
