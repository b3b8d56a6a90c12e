#!/bin/bash
# Unpacks the AARs, puts their classes into target/classes, and compiles the app's and the AARs'
# resources with aapt into R.java and a resource apk for Robolectric.
set -e
cd "$(dirname "$0")/.."
T=target; rm -rf $T/res; mkdir -p $T/res $T/classes $T/generated-sources/r
S=""; P=""
for f in $T/aar/*.aar; do
  a=$(basename $f .aar); rm -rf $T/aar/$a; mkdir -p $T/aar/$a; (cd $T/aar/$a && jar xf ../$a.aar)
  (cd $T/classes && jar xf ../aar/$a/classes.jar)
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$a/AndroidManifest.xml)"
  if [ -d $T/aar/$a/res ]; then cp -r $T/aar/$a/res $T/res/$a; S="$S -S $T/res/$a"; fi
done
# aapt 1 reads neither <id> tags, formats on android: attributes in styleables, nor forward @id references
find $T/res -path '*values*' -name '*.xml' | xargs sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
find $T/res -path '*layout*' -name '*.xml' | xargs sed -i 's#"@id/#"@+id/#g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${P#:}
