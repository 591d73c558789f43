/*
 * Holds one scanned network for display: its name, its capabilities text as securedType, and a
 * signal level from 0 to 4 that WiFiActivity.Scan sets and WifiListAdapter turns into an icon.
 */
package com.mivilio.free;

public class Item {
String name;
String securedType;
int signalLevel;
public Item(String name,String securedType,int signalLevel){
	this.name=name;
	this.securedType=securedType;
	this.signalLevel=signalLevel;
}
public int getSignalLevel() {
	return signalLevel;
}
public void setSignalLevel(int signalLevel) {
	this.signalLevel = signalLevel;
}
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public String getSecuredType() {
	return securedType;
}
public void setSecuredType(String securedType) {
	this.securedType = securedType;
}

}
