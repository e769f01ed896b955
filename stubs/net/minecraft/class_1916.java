// Stand-in for TradeOfferList.
package net.minecraft;

import java.util.ArrayList;

public final class class_1916 extends ArrayList<class_1914> { }
