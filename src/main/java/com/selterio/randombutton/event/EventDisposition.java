/*
 * Three labels an event reports through disposition(): harmful, beneficial or chaotic.
 */
package com.selterio.randombutton.event;

public enum EventDisposition {
    HARMFUL,
    BENEFICIAL,
    CHAOTIC
}
