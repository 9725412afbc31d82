#!/bin/sh -e
# Builds target/classes and target/app.ap_, whose resources keep R.java's ids; needs Debian's aapt.
v=14-robolectric-10818077
j=target/android-all-$v.jar
d=src/main/java/com/lorbelix/geography100336
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$v -DoutputDirectory=target
javac -cp $j -d target/classes $d/*.java
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{n=$4;sub(/^Base_/,"Base.",n);sub(/Theme_/,"Theme.",n)
printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$6;if(t=="id")print "<item type=\"id\" name=\""n"\"/>"}
END{print "</resources>"}' $d/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I $j -F target/app.ap_
