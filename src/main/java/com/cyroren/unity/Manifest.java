/*
 * Holds one permission name constant with the same string as the other Manifest classes.
 */
package com.cyroren.unity;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "lv.elrodex.two_player_games.sports.tournament.air_hockey.multiplayer.space.competition.airhockey.free.permission.C2D_MESSAGE";
    }
}
