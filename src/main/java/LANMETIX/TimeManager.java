/*
 * Holds event times in a priority queue that clearCalendar empties; the constructor ignores its
 * arguments.
 */
package LANMETIX;

import java.util.PriorityQueue;

class TimeManager{

    /**
     * Times of the scheduled events, earliest first.
     */
    private PriorityQueue<Double> _calendar;

    TimeManager(int id, Simulation mySim, Agent myAgent){
        // Natural Double ordering puts the smallest time at the head.
        this._calendar = new PriorityQueue<>();
    }

    PriorityQueue<Double> calendar(){
        return this._calendar;
    }

    void clearCalendar(){
        this._calendar.clear();
    }
}
