set -e
npm ci -s
C=node_modules/@capacitor/android/capacitor/src/main
T=target
mvn -q dependency:copy-dependencies dependency:build-classpath -Dmdep.outputFile=$T/cp
for f in $T/dependency/*.aar; do
  unzip -qo $f -d $f.d
  unzip -qo $f.d/classes.jar -d $T/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $f.d/AndroidManifest.xml)
done
for r in $T/dependency/*/res $C/res src/main/res; do
  aapt2 compile --dir $r -o $T/$((n=n+1)).zip
done
awk '/class/{t=$5}/0x/{n=$4;if(t=="style")gsub("_",".",n);print "com.evrefen.simulator:"t"/"n" = "substr($6,1,10)}' src/main/java/com/evrefen/simulator/R.java >$T/ids
aapt2 link -o $T/app.ap_ -I $T/dependency/android-all* --manifest src/main/AndroidManifest.xml $T/*.zip \
  -A src/main/assets -A $C/assets --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} --stable-ids $T/ids
javac -d $T/classes -cp $T/classes:$(cat $T/cp) $(find $T/gen $C/java -name '*.java')
mvn test "$@"
