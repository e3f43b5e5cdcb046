/*
 * Exposes one permission name as a compile-time constant, which referencing classes inline when
 * compiled.
 */
package com.cyroren.apptracker_sdk.tracking;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "lv.elrodex.two_player_games.sports.tournament.air_hockey.multiplayer.space.competition.airhockey.free.permission.C2D_MESSAGE";
    }
}
