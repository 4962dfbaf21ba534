/*
 * On each run, merges the result of a.a(a.e) into a.e and, when b1.b(0.000002) is false and more
 * than a.b ms have passed since a.j, hands a.a a copy of a.c at a.e's position.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

class s implements Runnable {
    final r a;
    
    s(r paramManager)
    {
    	a = paramManager;
    }
    
    @Override
    public void run() {
    	r.b b1 = a.a(a.e);
    	// With no value or no a.a, only reposts a.m on a.l after 450 ms.
    	if(b1==null||a.a==null) {
    		a.l.postDelayed(a.m, 450L);
    		return;
    	}
    	a.e = a.e.b(b1);
    	long l = System.currentTimeMillis();
    	double d = 0.000002D;
    	if(!b1.b(d)) {
    		long l1 = a.j;
    		long l2 = a.b;
    		if(l-l1>l2) {
    			BDLocation bd = new BDLocation(a.c);
    			bd.setLatitude(a.e.a);
    			bd.setLongitude(a.e.b);
    			a.a.a(bd);
    			a.j = l;
    		}
    	}
    	a.l.postDelayed(a.m, 450L);
    }
}
