package com.selvolio.boy;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int beight=0x7f020001;
        public static final int bfive=0x7f020002;
        public static final int bfour=0x7f020003;
        public static final int bnine=0x7f020004;
        public static final int bone=0x7f020005;
        public static final int bseven=0x7f020006;
        public static final int bsix=0x7f020007;
        public static final int bten=0x7f020008;
        public static final int bthree=0x7f020009;
        public static final int btwo=0x7f02000a;
        public static final int close=0x7f02000b;
        public static final int download=0x7f02000c;
        public static final int eight=0x7f02000d;
        public static final int first=0x7f02000e;
        public static final int five=0x7f02000f;
        public static final int four=0x7f020010;
        public static final int home=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int left=0x7f020013;
        public static final int nine=0x7f020014;
        public static final int one=0x7f020015;
        public static final int qeight=0x7f020016;
        public static final int qfive=0x7f020017;
        public static final int qfour=0x7f020018;
        public static final int qnine=0x7f020019;
        public static final int qone=0x7f02001a;
        public static final int qseven=0x7f02001b;
        public static final int qsix=0x7f02001c;
        public static final int qten=0x7f02001d;
        public static final int qthree=0x7f02001e;
        public static final int qtwo=0x7f02001f;
        public static final int review=0x7f020020;
        public static final int right=0x7f020021;
        public static final int seven=0x7f020022;
        public static final int six=0x7f020023;
        public static final int sound=0x7f020024;
        public static final int ten=0x7f020025;
        public static final int test=0x7f020026;
        public static final int three=0x7f020027;
        public static final int two=0x7f020028;
    }
    public static final class id {
        public static final int imageButton01=0x7f060003;
        public static final int imageButton02=0x7f060004;
        public static final int imageButton03=0x7f060005;
        public static final int imageButton04=0x7f060007;
        public static final int imageButton05=0x7f060008;
        public static final int imageButton06=0x7f06000f;
        public static final int imageButton07=0x7f060010;
        public static final int imageTest=0x7f06000e;
        public static final int imageView1=0x7f060000;
        public static final int imageback=0x7f06000c;
        public static final int imagenext=0x7f060009;
        public static final int linearLayout2=0x7f06000a;
        public static final int tableRow3=0x7f060002;
        public static final int tableRow4=0x7f060006;
        public static final int tableRow5=0x7f06000d;
        public static final int textView=0x7f060011;
        public static final int textView1=0x7f060001;
        public static final int textView2=0x7f06000b;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main2=0x7f030001;
        public static final int q1=0x7f030002;
        public static final int q2=0x7f030003;
        public static final int q3=0x7f030004;
        public static final int q4=0x7f030005;
        public static final int q5=0x7f030006;
        public static final int q6=0x7f030007;
    }
    public static final class raw {
        public static final int neight=0x7f040000;
        public static final int nfive=0x7f040001;
        public static final int nfour=0x7f040002;
        public static final int nnine=0x7f040003;
        public static final int no1=0x7f040004;
        public static final int no2=0x7f040005;
        public static final int none=0x7f040006;
        public static final int nseven=0x7f040007;
        public static final int nsix=0x7f040008;
        public static final int nten=0x7f040009;
        public static final int nthree=0x7f04000a;
        public static final int ntwo=0x7f04000b;
        public static final int ok11=0x7f04000c;
        public static final int ok2=0x7f04000d;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
