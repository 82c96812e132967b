#!/bin/sh
# Unpacks the AARs' classes and makes R and the resource apk with Debian's aapt.
set -e
cd target
mkdir -p classes r
res= pk=
for a in aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res"
  pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages ${pk#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
