/*
 * Pairs a prayer name with a time value, stored as the constructor receives it and replaceable
 * through setchangedTime_seconds.
 */
package com.tordarex.prayer.athan.time.manager;

public class Namaz {

    long changedTime_seconds;
    String namazName;



    public Namaz (long namazTime_seconds, String namazName){
        this.changedTime_seconds = namazTime_seconds;
        this.namazName = namazName;
    }

    public long getchangedTime_seconds(){
        return changedTime_seconds;
    }

    public void setchangedTime_seconds(long updated_Namaztime) {
        this.changedTime_seconds = updated_Namaztime;
    }

    public String getNamazName() {
        return namazName;
    }

    public void setNamazName(String namazName) {
        this.namazName = namazName;
    }


}
